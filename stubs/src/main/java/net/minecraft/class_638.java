/*
 * Stand-in for Minecraft's client world: block states by position, air where none was set.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
	private static final class_2680 AIR = new class_2680(new class_2248(null));

	private final Map<class_2338, class_2680> states = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, AIR);
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		states.put(pos, state);
	}
}
