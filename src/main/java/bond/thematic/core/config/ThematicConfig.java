package bond.thematic.core.config;

import mod.azure.azurelib.config.Config;
import mod.azure.azurelib.config.Configurable;

/** The mod's config, built by AzureLib from these defaults and config/thematic.json. */
@Config(id = "thematic")
public class ThematicConfig {
    /** Set once the beta message is no longer wanted; while false it is shown when the player joins. */
    @Configurable
    public boolean betaMessage = false;

    /** Keeps work-in-progress suits out of the item groups. */
    @Configurable
    public boolean hideSuits = true;
}
