/*
 * Stand-in for Minecraft's block constants: the blocks that the mod names, each picking the item
 * that the game gives for it.
 */
package net.minecraft;

public final class class_2246 {
	public static final class_2248
			field_10091 = new class_2248(class_1802.field_8725),
			field_10589 = new class_2248(class_1802.field_8276),
			field_10301 = new class_2248(class_1802.field_8530),
			field_27097 = new class_2248(class_1802.field_8638),
			field_27098 = new class_2248(class_1802.field_8638),
			field_27878 = new class_2248(class_1802.field_8638),
			field_28683 = new class_2248(class_1802.field_28657);
}
