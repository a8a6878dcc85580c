/*
 * Describes one armor's JSON definition and converts between that JSON and an ArmorCodec through a
 * Mojang serialization Codec built with RecordCodecBuilder. The "abilities", "stats" and
 * "fighting_type" lists are required, while "tier", "recipe", "guns" and "wip" fall back to
 * defaults when absent. ArmorRegistry.loadArmorCodec receives decoded instances and copies their
 * values onto an armor that is already registered.
 */
package bond.thematic.core.registries.armors.armor;

import bond.thematic.core.registries.armors.ability.AbilityCodec;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.recipe.SuitRecipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class ArmorCodec {
    public final List<AbilityCodec> abilities;
    public final List<Stat.StatCaps> stats;
    public final List<String> fighting_types;
    public final List<class_1799> guns;
    public SuitRecipe recipe;
    public int tier = 1;
    public boolean isWip = true;

    /**
     * The order of fields in group must match the constructor's parameter order, because apply
     * passes the decoded values to ArmorCodec::new by position. The JSON key "fighting_type" fills
     * fighting_types, and "wip" fills isWip.
     */
    public static final Codec<ArmorCodec> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.list(AbilityCodec.CODEC).fieldOf("abilities").forGetter(armor -> armor.abilities),
            Codec.list(Stat.StatCaps.CODEC).fieldOf("stats").forGetter(armor -> armor.stats),
            Codec.list(Codec.STRING).fieldOf("fighting_type").forGetter(armor -> armor.fighting_types),
            Codec.INT.optionalFieldOf("tier", 1).forGetter(armor -> armor.tier),
            SuitRecipe.CODEC.optionalFieldOf("recipe", new SuitRecipe(new class_1799(class_1802.field_8077), new class_1799(class_1802.field_8077))).forGetter(armor -> armor.recipe),
            class_1799.field_24671.listOf().optionalFieldOf("guns", new ArrayList<>()).forGetter(armor -> armor.guns),
            Codec.BOOL.optionalFieldOf("wip", true).forGetter(armor -> armor.isWip)
    ).apply(instance, ArmorCodec::new));

    public ArmorCodec(List<AbilityCodec> abilities, List<Stat.StatCaps> stats, List<String> fighting_types, int tier, SuitRecipe recipe, List<class_1799> guns, boolean isWip) {
        this.abilities = abilities;
        this.stats = stats;
        this.fighting_types = fighting_types;
        this.tier = tier;
        this.recipe = recipe;
        this.guns = guns;
        this.isWip = isWip;
    }

    @Override
    public String toString() {
        return "ArmorCodec{" +
                "abilities=" + abilities +
                ", stats=" + stats +
                ", fighting_types=" + fighting_types +
                ", recipe=" + recipe +
                ", tier=" + tier +
                ", guns=" + guns +
                '}';
    }
}
