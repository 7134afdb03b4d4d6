package info.lorbelio.androidaps.plugins.pump.medtronic.defs;

import app.welmevo.database.entities.embedments.PumpType;

/**
 * The pump models, as their model number; from the 523 on, a bolus is counted in strokes of
 * 0.025 U, before it in 0.1 U. The 7xx models have the larger reservoir.
 */
public enum MedtronicDeviceType {
    Medtronic_512("512", PumpType.MEDTRONIC_512_712),
    Medtronic_712("712", PumpType.MEDTRONIC_512_712),
    Medtronic_515("515", PumpType.MEDTRONIC_515_715),
    Medtronic_715("715", PumpType.MEDTRONIC_515_715),
    Medtronic_522("522", PumpType.MEDTRONIC_522_722),
    Medtronic_722("722", PumpType.MEDTRONIC_522_722),
    Medtronic_523_Revel("523", PumpType.MEDTRONIC_523_723_REVEL),
    Medtronic_723_Revel("723", PumpType.MEDTRONIC_523_723_REVEL),
    Medtronic_554_Veo("554", PumpType.MEDTRONIC_554_754_VEO),
    Medtronic_754_Veo("754", PumpType.MEDTRONIC_554_754_VEO);

    public final String pumpModel;
    public final PumpType pumpType;

    MedtronicDeviceType(String pumpModel, PumpType pumpType) {
        this.pumpModel = pumpModel;
        this.pumpType = pumpType;
    }

    /** The model of a model number ("522"), or of a setting that starts with one ("523 (Revel)"); else null. */
    public static MedtronicDeviceType getByModel(String model) {
        if (model == null || model.length() < 3) return null;
        for (MedtronicDeviceType type : values()) if (model.startsWith(type.pumpModel)) return type;
        return null;
    }

    public boolean isMedtronic_523orHigher() {
        return Integer.parseInt(pumpModel.substring(1)) >= 23;
    }

    public int getBolusStrokesPerUnit() {
        return isMedtronic_523orHigher() ? 40 : 10;
    }

    public int getReservoirSize() {
        return pumpModel.startsWith("7") ? 300 : 176;
    }
}
