/*
 * Stand-in for Minecraft's block state: a block placed in the world.
 */
package net.minecraft;

public class class_2680 {
	private final class_2248 block;

	public class_2680(class_2248 block) {
		this.block = block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	/** The stack that picking this block gives; empty when its block has no item. */
	public class_1799 method_65171(class_638 world, class_2338 pos, boolean includeData) {
		return new class_1799(block.item);
	}
}
