/*
 * Enum pairs store a constant's name() and read it back with that enum's valueOf; most of the
 * writers go through the private name helper. List pairs write a JSONArray holding one JSONObject
 * per element, then parse that array back key by key into new objects. Each reader therefore
 * expects exactly the keys and enum names its partner writer produced. Malformed list text or a
 * missing key surfaces as an IllegalArgumentException wrapping the JSONException. An unknown enum
 * name also fails, in valueOf, with IllegalArgumentException.
 */
package app.welmevo.database.impl;

import app.welmevo.database.entities.APSResult;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.entities.embedments.PumpType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the column types that SQLite has no type for into text and back: enums by name, lists of
 * blocks and of values as JSON arrays. Null stays null.
 */
public class Converters {

    /**
     * Writes the enum's name, or null for a null argument, without going through the name helper.
     */
    public String fromPumpType(InterfaceIDs.PumpType pumpType) {
        return pumpType == null ? null : pumpType.name();
    }

    /**
     * Reads the text back with PumpType.valueOf, which matches the exact constant name and throws
     * IllegalArgumentException for any other text.
     */
    public PumpType toPumpType(String pumpType) {
        return pumpType == null ? null : PumpType.valueOf(pumpType);
    }

    /**
     * Uses the shared name helper, so a null algorithm is stored as NULL.
     */
    public String fromAlgorithm(APSResult.Algorithm algorithm) {
        return name(algorithm);
    }

    /**
     * Stored text that is not exactly a constant name, such as the name of a renamed constant,
     * makes valueOf throw IllegalArgumentException; the same holds for every enum reader here.
     */
    public APSResult.Algorithm toAlgorithm(String algorithm) {
        return algorithm == null ? null : APSResult.Algorithm.valueOf(algorithm);
    }

    public String fromOfflineEventReason(OfflineEvent.Reason reason) {
        return name(reason);
    }

    public OfflineEvent.Reason toOfflineEventReason(String reason) {
        return reason == null ? null : OfflineEvent.Reason.valueOf(reason);
    }

    public String fromProfileSwitchGlucoseUnit(ProfileSwitch.GlucoseUnit glucoseUnit) {
        return name(glucoseUnit);
    }

    public ProfileSwitch.GlucoseUnit toProfileSwitchGlucoseUnit(String glucoseUnit) {
        return glucoseUnit == null ? null : ProfileSwitch.GlucoseUnit.valueOf(glucoseUnit);
    }

    public String fromBolusType(Bolus.Type type) {
        return name(type);
    }

    public Bolus.Type toBolusType(String type) {
        return type == null ? null : Bolus.Type.valueOf(type);
    }

    public String fromTemporaryBasalType(TemporaryBasal.Type type) {
        return name(type);
    }

    public TemporaryBasal.Type toTemporaryBasalType(String type) {
        return type == null ? null : TemporaryBasal.Type.valueOf(type);
    }

    public String fromTemporaryTargetReason(TemporaryTarget.Reason reason) {
        return name(reason);
    }

    public TemporaryTarget.Reason toTemporaryTargetReason(String reason) {
        return reason == null ? null : TemporaryTarget.Reason.valueOf(reason);
    }

    public String fromTherapyEventType(TherapyEvent.Type type) {
        return name(type);
    }

    public TherapyEvent.Type toTherapyEventType(String type) {
        return type == null ? null : TherapyEvent.Type.valueOf(type);
    }

    public String fromTherapyEventMeterType(TherapyEvent.MeterType meterType) {
        return name(meterType);
    }

    public TherapyEvent.MeterType toTherapyEventMeterType(String meterType) {
        return meterType == null ? null : TherapyEvent.MeterType.valueOf(meterType);
    }

    public String fromTrendArrow(GlucoseValue.TrendArrow trendArrow) {
        return name(trendArrow);
    }

    public GlucoseValue.TrendArrow toTrendArrow(String trendArrow) {
        return trendArrow == null ? null : GlucoseValue.TrendArrow.valueOf(trendArrow);
    }

    public String fromSourceSensor(GlucoseValue.SourceSensor sourceSensor) {
        return name(sourceSensor);
    }

    public GlucoseValue.SourceSensor toSourceSensor(String sourceSensor) {
        return sourceSensor == null ? null : GlucoseValue.SourceSensor.valueOf(sourceSensor);
    }

    public String fromUserEntryAction(UserEntry.Action action) {
        return name(action);
    }

    public UserEntry.Action toUserEntryAction(String action) {
        return action == null ? null : UserEntry.Action.valueOf(action);
    }

    /** [{"duration":ms,"amount":x}, ...] */
    public String fromListOfBlocks(List<Block> blocks) {
        // A null list is stored as NULL, while an empty list becomes the text [] and reads back as
        // an empty list, so the two cases stay distinct.
        if (blocks == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (Block block : blocks) {
                // Each block becomes one object with its duration and amount, so a single block of
                // 3600000 and 1.5 is written as [{"duration":3600000,"amount":1.5}]. A NaN or
                // infinite amount makes put throw JSONException.
                array.put(new JSONObject().put("duration", block.getDuration()).put("amount", block.getAmount()));
            }
            return array.toString();
        } catch (JSONException e) {
            // A JSONException from building the text is rethrown unchecked, with the original
            // exception as its cause.
            throw new IllegalArgumentException(e);
        }
    }

    public List<Block> toListOfBlocks(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            // Fails with JSONException, wrapped below, if the text is not a JSON array.
            JSONArray array = new JSONArray(jsonString);
            // Sized to the array length, since each element yields exactly one block.
            List<Block> blocks = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Both keys must be present: getLong and getDouble throw JSONException for a
                // missing key or a value they cannot convert, and that fails the whole list.
                blocks.add(new Block(o.getLong("duration"), o.getDouble("amount")));
            }
            return blocks;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** [{"duration":ms,"lowTarget":x,"highTarget":y}, ...] */
    public String fromListOfTargetBlocks(List<TargetBlock> blocks) {
        if (blocks == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (TargetBlock block : blocks) {
                array.put(new JSONObject().put("duration", block.getDuration())
                        .put("lowTarget", block.getLowTarget()).put("highTarget", block.getHighTarget()));
            }
            return array.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<TargetBlock> toListOfTargetBlocks(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(jsonString);
            List<TargetBlock> blocks = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Requires the same key names that fromListOfTargetBlocks writes; one element
                // missing lowTarget or highTarget fails the whole list.
                blocks.add(new TargetBlock(o.getLong("duration"), o.getDouble("lowTarget"), o.getDouble("highTarget")));
            }
            return blocks;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** [{"value":text,"unit":name}, ...] */
    public String fromListOfValueWithUnit(List<ValueWithUnit> values) {
        if (values == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (ValueWithUnit value : values) {
                // Each value needs a non-null unit, whose constant name is stored. A null value
                // makes the org.json put remove the key, so that object then holds only the unit.
                array.put(new JSONObject().put("value", value.getValue()).put("unit", value.getUnit().name()));
            }
            return array.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<ValueWithUnit> toListOfValueWithUnit(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(jsonString);
            List<ValueWithUnit> values = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // optString with a null fallback gives null when the value key is absent, which
                // restores a null value written above. The unit must name a ValueWithUnit.Unit
                // constant; otherwise valueOf throws IllegalArgumentException, which propagates as
                // is rather than through the JSONException catch.
                values.add(new ValueWithUnit(o.optString("value", null), ValueWithUnit.Unit.valueOf(o.getString("unit"))));
            }
            return values;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Shared by most enum writers: null in gives null out, otherwise the exact constant name.
     */
    private static String name(Enum<?> value) {
        return value == null ? null : value.name();
    }
}
