/*
 * Stand-in for Minecraft's ordered text: one wrapped line, as runs of text each with its colour.
 */
package net.minecraft;

import java.util.List;

public record class_5481(List<Run> runs) {
	public record Run(String text, class_124 colour) {
	}

	/** Each run with its colour before it, e.g. "[red]Redstone[gray] pulse." */
	@Override
	public String toString() {
		StringBuilder line = new StringBuilder();
		for (Run run : runs) {
			line.append(run.colour() == null ? "" : "[" + run.colour().colourName + "]").append(run.text());
		}
		return line.toString();
	}
}
