/*
 * Holds, for each trait (color, seed color, leaf color, plant type, size), a map from each choice
 * to a Boolean flag, plus an empty tooltip map per trait. Controller.determineOptions inserts a
 * fresh instance into a rule session and stores it in the Model afterwards. The flag maps have the
 * shape DisabledItemsComboBox.setOptions takes: true marks a disabled choice, and the first false
 * entry becomes the default selection.
 */
package nl.alronor.seedselector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionList {
    /**
     * LinkedHashMap keeps insertion order, which sets both the combo box order and which entry
     * becomes the default.
     */
    private Map<String, Boolean> colorOptions;
    private Map<String, Boolean> seedColorOptions;
    private Map<String, Boolean> leafColorOptions;
    private Map<String, Boolean> plantTypeOptions;
    private Map<String, Boolean> sizeOptions;
    private Map<String, String> colorTooltip;
    private Map<String, String> seedColorTooltip;
    private Map<String, String> leafColorTooltip;
    private Map<String, String> plantTypeTooltip;
    private Map<String, String> sizeTooltip;

    public OptionList()
    {
        // Order does matter! Check temporary key inserting in combobox for defaultselection.
        colorOptions = new LinkedHashMap<>();
        // Every choice starts false, so until something changes a flag all choices are selectable
        // and orange is the default color.
        colorOptions.put("orange", false);
        colorOptions.put("grey", false);
        colorOptions.put("green", false);
        colorOptions.put("pink", false);

        seedColorOptions = new LinkedHashMap<>();
        seedColorOptions.put("brown", false);
        seedColorOptions.put("white", false);

        leafColorOptions = new LinkedHashMap<>();
        leafColorOptions.put("green", false);
        leafColorOptions.put("yellow", false);

        plantTypeOptions = new LinkedHashMap<>();
        plantTypeOptions.put("rank", false);
        plantTypeOptions.put("bush", false);
        plantTypeOptions.put("semi bush", false);

        sizeOptions = new LinkedHashMap<>();
        // Sizes are string keys "1" to "5", while Pumpkin stores size as an int.
        sizeOptions.put("1", false);
        sizeOptions.put("2", false);
        sizeOptions.put("3", false);
        sizeOptions.put("4", false);
        sizeOptions.put("5", false);

        // Tooltip maps are plain HashMaps that start empty and keep no order.
        colorTooltip = new HashMap<>();
        seedColorTooltip = new HashMap<>();
        leafColorTooltip = new HashMap<>();
        plantTypeTooltip = new HashMap<>();
        sizeTooltip = new HashMap<>();
    }

    public Map<String, Boolean> getColorOptions() {
        return colorOptions;
    }

    public Map<String, Boolean> getSeedColorOptions() {
        return seedColorOptions;
    }

    public Map<String, Boolean> getLeafColorOptions() {
        return leafColorOptions;
    }

    public Map<String, Boolean> getPlantTypeOptions() {
        return plantTypeOptions;
    }

    public Map<String, Boolean> getSizeOptions() {
        return sizeOptions;
    }

    /**
     * Returned as a raw Map, so callers get no type checking on its String values.
     */
    public Map getColorTooltip() {
        return colorTooltip;
    }

    public Map getSeedColorTooltip() {
        return seedColorTooltip;
    }

    public Map getLeafColorTooltip() {
        return leafColorTooltip;
    }

    public Map getPlantTypeTooltip() {
        return plantTypeTooltip;
    }

    public Map getSizeTooltip() {
        return sizeTooltip;
    }

    /**
     * Shows only the five flag maps; the tooltip maps are left out.
     */
    @Override
    public String toString() {
        return "OptionList:" +
                "\ncolorOptions=" + colorOptions +
                "\nSeedColorOptions=" + seedColorOptions +
                "\nLeafColorOptions=" + leafColorOptions +
                "\nPlantTypeOptions=" + plantTypeOptions +
                "\nsizeOptions=" + sizeOptions;
    }
}
