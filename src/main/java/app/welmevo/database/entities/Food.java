/*
 * Describes one food of the food list as an immutable row of foods, with id, version, creation
 * date, validity, reference id and interface ids kept by TraceableDBEntry. Unlike the timed
 * entities, it has no timestamp or utcOffset. Its short constructor therefore needs no zone lookup
 * and only fills the base fields with id 0, version 0, dateCreated -1, isValid true and null
 * references.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A food of the food list: a portion and its carbs (g), fat, protein, energy and glycemic index. */
@Entity(tableName = "foods")
public class Food extends TraceableDBEntry {
    private final String name;
    private final String category;
    private final String subCategory;
    /**
     * portion is a double, but carbs is a primitive int that every food must have, while fat,
     * protein, energy and gi are Integer and can be null.
     */
    private final double portion;
    private final int carbs;
    private final Integer fat;
    private final Integer protein;
    private final Integer energy;
    /**
     * Free text, with no fixed set of values in this class.
     */
    private final String unit;
    private final Integer gi;

    public Food(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, String name, String category, String subCategory, double portion,
            int carbs, Integer fat, Integer protein, Integer energy, String unit, Integer gi) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.name = name;
        this.category = category;
        this.subCategory = subCategory;
        this.portion = portion;
        this.carbs = carbs;
        this.fat = fat;
        this.protein = protein;
        this.energy = energy;
        this.unit = unit;
        this.gi = gi;
    }

    /** A new food, not stored yet. */
    public Food(String name, String category, String subCategory, double portion, int carbs, Integer fat,
            Integer protein, Integer energy, String unit, Integer gi) {
        this(0, 0, -1, true, null, null, name, category, subCategory, portion, carbs, fat, protein,
                energy, unit, gi);
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public double getPortion() {
        return portion;
    }

    public int getCarbs() {
        return carbs;
    }

    public Integer getFat() {
        return fat;
    }

    public Integer getProtein() {
        return protein;
    }

    public Integer getEnergy() {
        return energy;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getGi() {
        return gi;
    }
}
