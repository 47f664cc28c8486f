/*
 * Stand-in for Minecraft's text renderer: every character is 6 pixels wide, and text wraps at
 * spaces, keeping each run's colour.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
	private static final int CHARACTER_WIDTH = 6;

	/**
	 * Splits the text into lines no wider than maxWidth, breaking at the last space that fits and
	 * dropping it; a word longer than a line is cut.
	 */
	public List<class_5481> method_1728(class_2561 text, int maxWidth) {
		StringBuilder characters = new StringBuilder();
		List<class_124> colours = new ArrayList<>();
		text.visit(null, (part, colour) -> {
			characters.append(part);
			part.chars().forEach(character -> colours.add(colour));
		});
		int lineLength = Math.max(1, maxWidth / CHARACTER_WIDTH);
		List<class_5481> lines = new ArrayList<>();
		int start = 0;
		while (start < characters.length()) {
			int end = Math.min(characters.length(), start + lineLength);
			int next = end;
			int space = characters.lastIndexOf(" ", end);
			if (end < characters.length() && space > start) {
				end = space;
				next = space + 1;
			}
			lines.add(line(characters, colours, start, end));
			start = next;
		}
		return lines;
	}

	public int method_30880(class_5481 line) {
		return CHARACTER_WIDTH * line.runs().stream().mapToInt(run -> run.text().length()).sum();
	}

	// Joins neighbouring characters of one colour into a run.
	private static class_5481 line(CharSequence characters, List<class_124> colours, int start, int end) {
		List<class_5481.Run> runs = new ArrayList<>();
		int runStart = start;
		for (int i = start + 1; i <= end; i++) {
			if (i == end || colours.get(i) != colours.get(runStart)) {
				runs.add(new class_5481.Run(characters.subSequence(runStart, i).toString(), colours.get(runStart)));
				runStart = i;
			}
		}
		return new class_5481(runs);
	}
}
