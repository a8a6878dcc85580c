/*
 * Builds four creative item groups (armors, alternate suits, equipment and ingredients) and adds
 * decoration blocks to an existing vanilla group. Each group has a random icon taken from a
 * registry list and an entries callback that walks the same registries. Both callbacks read the
 * lists when the group asks for them, so the armor, weapon and ingredient registries must be
 * filled before then. init registers the groups under thematic ids and hooks the vanilla group's
 * entry event.
 */
package bond.thematic.core.registries.group;

import bond.thematic.core.Base;
import bond.thematic.core.Thematic;
import bond.thematic.core.decoration.DecorationBlocks;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.block.ThematicDecorationBlock;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.ThematicShield;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import java.util.Random;

import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ItemGroupRegistry {
    /**
     * Shared by every icon supplier, so each group's icon can be any member of its list rather
     * than a fixed item.
     */
    private static final Random random = new Random();

    public static final class_1761 ARMORS = FabricItemGroup.builder().method_47320(() -> {
        // Needs at least one registered armor, because nextInt with a bound of zero throws. The
        // same holds for the alts, gadgets and ingredients lists below.
        int index = random.nextInt(ArmorRegistry.getArmors().size());
        return new class_1799(ArmorRegistry.getArmors().get(index));
    }).method_47317((displayContext, entries) -> {
        // The suit bench is listed before any armor, so it always comes first in this group.
        entries.method_45421(Base.SUIT_BENCH);
        for (ThematicArmor armor : ArmorRegistry.getArmors()) {
            // With hideSuits on, armors marked work in progress are left out of the group.
            if (Thematic.config.hideSuits && armor.isWip()) continue;
            entries.method_45421(armor);
        }
    }).method_47321(class_2561.method_43471("itemGroup.thematic.general")).method_47324();
    public static final class_1761 ALTS = FabricItemGroup.builder().method_47320(() -> {
        int index = random.nextInt(ArmorRegistry.getAlts().size());
        return new class_1799(ArmorRegistry.getAlts().get(index));
    }).method_47317((displayContext, entries) -> {
        for (ThematicArmorAlt armor : ArmorRegistry.getAlts()) {
            // An alternate suit is hidden based on its main armor's work-in-progress flag, not a
            // flag of its own.
            if (Thematic.config.hideSuits && armor.getMainArmor().isWip()) continue;
            entries.method_45421(armor);
        }
    }).method_47321(class_2561.method_43471("itemGroup.thematic.alts")).method_47324();

    public static final class_1761 GADGETS = FabricItemGroup.builder().method_47320(() -> {
        int index = random.nextInt(WeaponRegistry.getGadgets().size());
        return new class_1799(WeaponRegistry.getGadgets().get(index).getItem());
    }).method_47317((displayContext, entries) -> {
        // The three benches come first, then gadgets, weapons, shields, arrows, ammo and guns, in
        // that fixed order.
        entries.method_45421(Base.GADGET_BENCH);
        entries.method_45421(Base.ARROW_BENCH);
        entries.method_45421(Base.AMMO_BENCH);

        // Gadgets and arrows are registry wrappers, so their item is fetched through getItem,
        // while the other lists already hold items.
        for (ThematicGadget gadget : WeaponRegistry.getGadgets()) {
            entries.method_45421(gadget.getItem());
        }
        for (ThematicWeapon weapon : WeaponRegistry.getWeapons()) {
            entries.method_45421(weapon);
        }
        for (ThematicShield shield : WeaponRegistry.getShields()) {
            entries.method_45421(shield);
        }
        for (ThematicArrow arrow : WeaponRegistry.getArrows()) {
            entries.method_45421(arrow.getItem());
        }
        for (class_1792 item : WeaponRegistry.getAmmo()) {
            entries.method_45421(item);
        }
        for (GunItem gunItem : WeaponRegistry.getGuns()) {
            entries.method_45421(gunItem);
        }

    }).method_47321(class_2561.method_43471("itemGroup.thematic.equip")).method_47324();

    public static final class_1761 INGREDIENTS = FabricItemGroup.builder().method_47320(() -> {
        int index = random.nextInt(ItemRegistry.ingredients.size());
        return new class_1799(ItemRegistry.ingredients.get(index));
    }).method_47317((displayContext, entries) -> {
        for (class_1792 ingredient : ItemRegistry.ingredients) {
            entries.method_45421(ingredient);
        }
    }).method_47321(class_2561.method_43471("itemGroup.thematic.ingredients")).method_47324();

    public static void init() {
        // Registers each group in the item group registry under its thematic id. The armors group
        // uses the path "thematic".
        class_2378.method_10230(class_7923.field_44687, new class_2960("thematic", "ingredients"), INGREDIENTS);
        class_2378.method_10230(class_7923.field_44687, new class_2960("thematic", "gadgets"), GADGETS);
        class_2378.method_10230(class_7923.field_44687, new class_2960("thematic", "alts"), ALTS);
        class_2378.method_10230(class_7923.field_44687, new class_2960("thematic", "thematic"), ARMORS);

        // Appends each decoration block's item to an existing vanilla group whenever that group
        // rebuilds its entries.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content -> {
            for (ThematicDecorationBlock decorationBlock : DecorationBlocks.getBlocks()) {
                content.method_45421(decorationBlock.getBlockItem());
            }
        });
    }
}
