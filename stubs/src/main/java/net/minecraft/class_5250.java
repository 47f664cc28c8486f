/*
 * Stand-in for Minecraft's mutable text: a literal, its colour and the texts appended to it.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * This keeps only a colour as its style, whereas Minecraft's style also holds bold, italic and
 * click events.
 */
public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 colour;

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27692(class_124 colour) {
		this.colour = colour;
		return this;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public void visit(class_124 inherited, BiConsumer<String, class_124> sink) {
		class_124 own = colour == null ? inherited : colour;
		sink.accept(text, own);
		for (class_2561 sibling : siblings) {
			sibling.visit(own, sink);
		}
	}
}
