/*
 * Stand-in for Minecraft's text formatting: the two text colours that the mod uses.
 */
package net.minecraft;

public enum class_124 {
	field_1061("red"),
	field_1080("gray");

	/** The colour's name, as the host prints it before a run of text. */
	public final String colourName;

	class_124(String colourName) {
		this.colourName = colourName;
	}
}
