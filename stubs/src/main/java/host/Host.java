/*
 * Stand-in for the game and its mod loader: reads fabric.mod.json from the classpath, calls the
 * mod's entry points once per JVM, sets up one frame from the command line, invokes the HUD
 * render event once and prints the recorded draw calls. It draws nothing itself.
 */
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1041;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class Host {
	private static final String USAGE =
			"usage: TARGET [--sneak] [--hud-hidden] [--screen] [--size WxH], or --datagen";

	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		try {
			run(args).forEach(System.out::println);
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/** Runs the host with command-line arguments and returns the lines it prints. */
	public static List<String> run(String... args) throws Exception {
		String target = null;
		boolean datagen = false;
		boolean sneak = false;
		boolean hudHidden = false;
		boolean screen = false;
		int width = 480;
		int height = 270;
		for (int i = 0; i < args.length; i++) {
			switch (args[i]) {
				case "--datagen" -> datagen = true;
				case "--sneak" -> sneak = true;
				case "--hud-hidden" -> hudHidden = true;
				case "--screen" -> screen = true;
				case "--size" -> {
					String[] size = args[++i].split("x");
					width = Integer.parseInt(size[0]);
					height = Integer.parseInt(size[1]);
				}
				default -> target = args[i];
			}
		}
		if (target == null && !datagen) {
			throw new IllegalArgumentException(USAGE);
		}
		class_2248 block = datagen || target.equals("miss") ? null : block(target);

		List<String> out = new ArrayList<>();
		JsonObject entrypoints;
		try (Reader json = new InputStreamReader(
				Host.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		if (!loaded) {
			loaded = true;
			callEntrypoints(entrypoints, "main", out, entrypoint -> ((ModInitializer) entrypoint).onInitialize());
			callEntrypoints(entrypoints, "client", out,
					entrypoint -> ((ClientModInitializer) entrypoint).onInitializeClient());
		}
		if (datagen) {
			FabricDataGenerator generator = new FabricDataGenerator();
			callEntrypoints(entrypoints, "fabric-datagen", out,
					entrypoint -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator));
			out.add("packs created: " + generator.packs.size());
			return out;
		}

		class_310 client = class_310.method_1551();
		class_2338 pos = new class_2338(0, 64, 0);
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		client.field_1755 = screen ? new class_437() : null;
		client.field_1690.field_1842 = hudHidden;
		client.field_1690.field_1832.setPressed(sneak);
		// The given size is used directly as the scaled size, whereas the game derives its scaled
		// size from the framebuffer size and the GUI scale.
		client.window = new class_1041(width, height);
		if (block == null) {
			client.field_1765 = new class_3965(class_239.class_240.field_1333, pos);
		} else {
			client.field_1687.setBlockState(pos, new class_2680(block));
			client.field_1765 = new class_3965(class_239.class_240.field_1332, pos);
		}

		class_332 drawContext = new class_332();
		// The event fires once here, whereas the game fires it on every rendered frame, so each
		// run records one frame's draw calls.
		HudRenderCallback.EVENT.invoker().onHudRender(drawContext, new class_9779());
		out.addAll(drawContext.calls);
		if (drawContext.calls.isEmpty()) {
			out.add("nothing drawn");
		}
		return out;
	}

	private static void callEntrypoints(JsonObject entrypoints, String kind, List<String> out, Consumer<Object> call)
			throws ReflectiveOperationException {
		for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
			out.add("entrypoint " + kind + " " + name.getAsString());
			call.accept(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		}
	}

	// The block at the crosshair: a class_2246 block, a block picking a class_1802 item, or one of
	// the words "unknown" (an item the mod does not describe) and "noitem" (no item).
	private static class_2248 block(String target) throws IllegalAccessException {
		switch (target) {
			case "unknown":
				return new class_2248(new class_1792());
			case "noitem":
				return new class_2248(null);
			default:
				try {
					return (class_2248) class_2246.class.getField(target).get(null);
				} catch (NoSuchFieldException notABlock) {
					try {
						return new class_2248((class_1792) class_1802.class.getField(target).get(null));
					} catch (NoSuchFieldException notAnItem) {
						throw new IllegalArgumentException("unknown target " + target + "; " + USAGE);
					}
				}
		}
	}
}
