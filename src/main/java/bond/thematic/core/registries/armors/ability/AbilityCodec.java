package bond.thematic.core.registries.armors.ability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Represents the codec for an ability.
 */
public class AbilityCodec {

    /**
     * Codec for (de)serialization
     */
    public static final Codec<AbilityCodec> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                    Codec.STRING.fieldOf("identifier").forGetter((ability) -> ability.identifier),
                    Codec.STRING.fieldOf("keybind").forGetter((ability) -> ability.keybind),
                    Codec.INT.fieldOf("level").forGetter(ability -> ability.level)
            ).apply(instance, AbilityCodec::new)

    );

    /**
     * Identifier of the ability
     */
    public final String identifier;

    /**
     * Keybind of the ability
     */
    public final String keybind;

    /**
     * Level of the ability
     */
    public final int level;

    /**
     * Codec for an ability
     * @param identifier The id of the ability
     * @param keybind The keybind of the ability
     * @param level The level of the ability
     */
    public AbilityCodec(final String identifier, final String keybind, int level) {
        this.identifier = identifier;
        this.keybind = keybind;
        this.level = level;
    }
}
