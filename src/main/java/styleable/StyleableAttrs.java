/*
 * Holds fixed int tables as public static final arrays. The arrays themselves stay mutable, so
 * writing an element anywhere changes it for every reader.
 */
package styleable;

public final class StyleableAttrs {
    public static final int[] COLOR_STATE_LIST_ITEM = {16843173, 16843551, 16844359, 2130903085, 2130903557};
    public static final int[] FONT_FAMILY = {2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470};
    public static final int[] FONT_FAMILY_FONT = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903462, 2130903471, 2130903472,
            2130903473, 2130904056};
    public static final int[] GRADIENT_COLOR = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    /**
     * Two entries, the first of which also opens COLOR_STATE_LIST_ITEM.
     */
    public static final int[] GRADIENT_COLOR_ITEM = {16843173, 16844052};
}
