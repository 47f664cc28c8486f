/*
 * Provides the mod's main Fabric entrypoint, which the loader calls when it initializes mods.
 */
package maxim.project;

import net.fabricmc.api.ModInitializer;

public class Better_redstone implements ModInitializer {


	@Override
	public void onInitialize() {

	}
}
