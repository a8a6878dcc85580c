/*
 * Pairs an identifier with a ThematicModifier. Every constructed Stat, including each one decoded
 * by CODEC, adds itself to StatRegistry under its identifier and replaces any entry already there.
 * Equality and hashing use the identifier alone. StatCaps is a separate codec-backed record of an
 * identifier string with integer minimum and maximum.
 */
package bond.thematic.core.registries.armors.stat;

import bond.thematic.core.registries.armors.attribute.ThematicModifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;

import net.minecraft.class_2960;

public class Stat {


    public static final Codec<Stat> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_2960.field_25139.fieldOf("identifier").forGetter(stat -> stat.identifier),
            ThematicModifier.CODEC.fieldOf("modifier").forGetter(stat -> stat.value)
    ).apply(instance, Stat::new));

    private final class_2960 identifier;
    private final ThematicModifier value;

    public Stat(class_2960 identifier, ThematicModifier value) {
        this.identifier = identifier;
        this.value = value;
        // Because registration happens in the constructor, even a Stat built only for a comparison
        // or a default changes the shared map.
        StatRegistry.addStat(identifier, this);
    }

    public ThematicModifier getValue() {return this.value;}

    public String getName() {
        // The name comes from the attribute's method_26830, not from the identifier.
        return this.value.getEntityAttribute().method_26830();
    }

    public class_2960 getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        var stat = (Stat) o;
        return this.identifier.equals(stat.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.identifier);
    }

    @Override
    public String toString() {
        return "Stat{identifier=" + this.identifier + ", value=" + this.value + "}";
    }


    public record StatCaps(String identifier, int minimum, int maximum) {
        public static final Codec<StatCaps> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.STRING.fieldOf("identifier").forGetter(statCaps -> statCaps.identifier),
                Codec.INT.fieldOf("minimum").forGetter(statCaps -> statCaps.minimum),
                Codec.INT.fieldOf("maximum").forGetter(statCaps -> statCaps.maximum)
        ).apply(instance, StatCaps::new));
    }
}
