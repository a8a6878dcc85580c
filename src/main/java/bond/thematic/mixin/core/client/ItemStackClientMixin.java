/*
 * Intercepts the item stack's getTooltip on the client and, for ThematicArmor items, builds the
 * whole tooltip list itself, returning it in place of the default. The list follows a fixed order:
 * name, shiny marker, work-in-progress notice, collection or main-armor line, tier, then IV rarity
 * label. After that it adds either the full section (lore, abilities, stats, advanced lines) when
 * the stack has a tag, or a short ability list when it does not. The ability and stat sections
 * depend on keys polled each time the tooltip is built, so they expand and collapse as the player
 * holds or releases them. Toggle state comes from per-ability IsActive booleans in the stack's
 * tag.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.util.StatUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the tooltip of armor with one listing its tier, abilities and stat modifiers
 */
@Mixin(class_1799.class)
public abstract class ItemStackClientMixin {

    @Shadow
    public abstract class_1792 method_7909();

    @Shadow
    public abstract boolean method_7938();

    @Shadow
    public abstract int method_7919();

    @Shadow
    public abstract void method_7974(int damage);

    /**
     * Style merged into every lore line read from the display tag.
     */
    private static final class_2583 LORE_STYLE = class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true);

    /**
     * The stack's own tag, read directly for IV, lore and the debug tag count; it can be null.
     */
    @Shadow
    @Nullable private class_2487 field_8040;

    @Shadow
    public abstract class_2561 method_7964();

    @Shadow
    public abstract class_1814 method_7932();

    @Shadow
    public abstract boolean method_7985();

    @Inject(
            at = @At("HEAD"),
            method = "getTooltip",
            cancellable = true
    )
    public void getTooltip(@Nullable class_1657 player, class_1836 context, CallbackInfoReturnable<List<class_2561>> cir) {
        // Only calls with a player whose world has field_9236 set are changed; a null player, or
        // anything else, falls through to the default tooltip.
        if (player != null && player.method_37908().field_9236) {
            if(method_7909() instanceof ThematicArmor armor){
                List<class_2561> list = Lists.newArrayList();
                class_5250 entryText;

                if (!this.method_7985()) {}

                // Cast so this stack can be passed to the armor and stat helpers that take an item
                // stack.
                class_1799 itemStack = (class_1799)(Object) this;
                class_5250 mutableText = class_2561.method_43473();
                // The name takes the formatting of method_7932(), and extra formatting is added
                // when method_7938() is true.
                mutableText.method_10852(this.method_7964()).method_27692(this.method_7932().field_8908);
                if (this.method_7938()) {
                    mutableText.method_27692(class_124.field_1056);
                }

                list.add(mutableText);

                if(armor.isShiny(itemStack)){
                    list.add(class_2561.method_43471("item.thematic.shiny").method_27692(class_124.field_1065).method_27692(class_124.field_1067));
                }

                // Alt armors defer both the work-in-progress check and the second line to their
                // main armor; plain armors show their own collection text instead.
                if(method_7909() instanceof ThematicArmorAlt suitAlt){
                    if(suitAlt.getMainArmor().isWip()){
                        list.add(class_2561.method_30163(" "));
                        list.add(class_2561.method_30163(class_124.field_1061 + "This armor is a work in progress!"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "It may not function as intended!"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "If this is a suit you'd like added,"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "ask in our discord for more info!"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "https://community.example/invite"));
                        list.add(class_2561.method_30163(" "));
                    }

                    list.add(suitAlt.getMainArmor().method_7848());
                }
                else {
                    list.add(armor.getCollection());

                    if(armor.isWip()){
                        list.add(class_2561.method_30163(" "));
                        list.add(class_2561.method_30163(class_124.field_1061 + "This armor is a work in progress!"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "It may not function as intended!"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "If this is a suit you'd like added,"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "ask in our discord for more info!"));
                        list.add(class_2561.method_30163(class_124.field_1061 + "https://community.example/invite"));
                        list.add(class_2561.method_30163(" "));
                    }
                }

                class_124 tierFormatting = class_124.field_1068;

                list.add(class_2561.method_30163(class_124.field_1080 + "Tier: " + tierFormatting + armor.getSuitTier()));

                list.add(class_2561.method_30163(" "));

                // With no tag this is 0. Any value outside 1 to 5 falls through the switch and
                // adds no rarity line.
                int iv = this.field_8040 != null ? this.field_8040.method_10550("IV") : 0;

                switch (iv) {
                    case 1:
                        list.add(class_2561.method_30163(class_124.field_1068 + "COMMON").method_27661().method_27692(class_124.field_1067));
                        break;
                    case 2:
                        list.add(class_2561.method_30163(class_124.field_1060 + "UNCOMMON").method_27661().method_27692(class_124.field_1067));
                        break;
                    case 3:
                        list.add(class_2561.method_30163(class_124.field_1078 + "RARE").method_27661().method_27692(class_124.field_1067));
                        break;
                    case 4:
                        list.add(class_2561.method_30163(class_124.field_1076 + "EPIC").method_27661().method_27692(class_124.field_1067));
                        break;
                    case 5:
                        list.add(class_2561.method_30163(class_124.field_1065 + "LEGENDARY").method_27661().method_27692(class_124.field_1067));
                        break;
                }

                // Everything in this branch needs a tag; the else branch further down handles
                // untagged stacks.
                if (this.field_8040 != null && this.method_7985()) {
                    // 10 = compound, 9 = list, 8 = string
                    if (this.field_8040.method_10573("display", 10)) {
                        class_2487 nbtCompound = this.field_8040.method_10562("display");
                        if (nbtCompound.method_10540("Lore") == 9) {
                            // Each lore entry is a JSON text string parsed with method_10877; null
                            // results are skipped.
                            class_2499 nbtList = nbtCompound.method_10554("Lore", 8);

                            for(int j = 0; j < nbtList.size(); ++j) {
                                String string = nbtList.method_10608(j);

                                try {
                                    entryText = class_2561.class_2562.method_10877(string);
                                    if (entryText != null) {
                                        list.add(class_2564.method_10889(entryText, LORE_STYLE));
                                    }
                                } catch (Exception e) {
                                    // A string that fails to parse removes the Lore key from the
                                    // stack's own display compound, so later tooltips show no
                                    // lore. This loop keeps using the list it fetched above.
                                    nbtCompound.method_10551("Lore");
                                }
                            }

                        }
                    }

                    list.add(class_2561.method_30163(" "));

                    // Key code 340, labelled Left Shift in the prompt below, is polled on the game
                    // window. The ability list therefore appears only while that key is held as
                    // the tooltip is rebuilt.
                    if(class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), 340)){
                        list.add(class_2561.method_30163(class_124.field_1080 + "Abilities: "));

                        // keys() of the multimap repeats a key once per entry, so an ability bound
                        // to several keybinds is listed once per binding.
                        for (ThematicAbility ability : armor.getAbilitiesKeybinds().keys()) {
                            if (ability == null) continue;
                            if(!ability.isVisible()) continue;
                            String abilityString;

                            // Same label scheme as the HUD: the id plus .active or .inactive.
                            if(ability.getType().equals(ThematicAbility.AbilityType.TOGGLE)){
                                boolean isActive = itemStack.method_7969().method_10577(ability.getId() + "IsActive");
                                abilityString = ability.getId() + "." + (isActive ? "active" : "inactive");
                            }
                            else{
                                abilityString = ability.getId();
                            }

                            class_5250 abilityText = class_2561.method_43471(abilityString);
                            // getLevelString supplies the suffix after a space.
                            abilityText.method_27693(" " + armor.getLevelString(ability));

                            // Active and inactive abilities get different colours, both read from
                            // the same IsActive flag.
                            if(itemStack.method_7969().method_10577(ability.getId() + "IsActive")){
                                list.add(abilityText.method_27692(class_124.field_1080));
                            }
                            else{
                                list.add(abilityText.method_27692(class_124.field_1063));
                            }

                        }
                    }
                    else{
                        list.add(class_2561.method_30163(class_124.field_1080 + "Abilities: " + class_124.field_1063 + "<Left Shift>"));
                    }

                    // Key code 341, labelled Left Ctrl in its prompt, gates the stat list the same
                    // way.
                    if(class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), 341)) {

                        list.add(class_2561.method_30163(" "));

                        list.add(class_2561.method_30163(class_124.field_1080 + "Stats: "));


                        for (Map.Entry<Stat, Integer> entry : armor.getStats().entrySet()) {
                            Stat stat = entry.getKey();
                            int value = entry.getValue();
                            // Compares each base stat with StatUtils.modifiedStat for this stack
                            // and player. A change shows as base » modified, e.g. 5 » 3 in the
                            // lowering colour or 5 » 8 in the raising colour; an equal value shows
                            // the base alone.
                            int modifiedValue = StatUtils.modifiedStat(stat, itemStack, player);

                            mutableText = class_2561.method_43470(class_124.field_1080 + "");

                            if (value > modifiedValue) {
                                entryText = class_2561.method_43471(entry.getKey().getName());
                                entryText.method_10852(class_2561.method_43470(": " + class_124.field_1080 + entry.getValue() + class_124.field_1063 + " \u00BB " + class_124.field_1061 + modifiedValue));
                                mutableText.method_10852(entryText);
                                list.add(mutableText);
                            } else if (value < modifiedValue) {
                                entryText = class_2561.method_43471(entry.getKey().getName());
                                entryText.method_10852(class_2561.method_43470(": " + class_124.field_1080 + entry.getValue() + class_124.field_1063 + " \u00BB " + class_124.field_1060 + modifiedValue));
                                mutableText.method_10852(entryText);
                                list.add(mutableText);
                            } else {
                                entryText = class_2561.method_43471(entry.getKey().getName());
                                entryText.method_10852(class_2561.method_43470(": " + class_124.field_1080 + entry.getValue()));
                                mutableText.method_10852(entryText);
                                list.add(mutableText);
                            }
                        }
                    }
                    else{
                        list.add(class_2561.method_30163(class_124.field_1080 + "Stats: " + class_124.field_1063 + "<Left Ctrl>"));

                    }


                    // With the advanced context, the registry id is added, and the number of tag
                    // keys is shown through item.nbt_tags.
                    if (context.method_8035()) {

                        list.add(class_2561.method_43470(class_7923.field_41178.method_10221(this.method_7909()).toString()).method_27692(class_124.field_1063));
                        if (this.method_7985()) {
                            list.add(class_2561.method_43469("item.nbt_tags", this.field_8040.method_10541().size()).method_27692(class_124.field_1063));
                        }
                    }
                }
                else{
                    // Untagged stacks only list visible ability ids under the same key check, with
                    // no toggle state, levels or stats, since there is no tag to read flags from.
                    if(class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), 340)){

                        for (ThematicAbility ability : armor.getAbilitiesKeybinds().keys()) {
                            if (ability == null) return;

                            class_5250 abilityText = class_2561.method_43471(ability.getId());

                            if(ability.isVisible())
                            list.add(abilityText.method_27692(class_124.field_1080));
                        }
                    }
                    else{
                        list.add(class_2561.method_30163(class_124.field_1080 + "Hold <Left Shift> For Abilities"));
                    }
                }
                // Setting the return value on this cancellable hook ends getTooltip with this
                // list, so the default tooltip lines are not built.
                cir.setReturnValue(list);
            }
        }
    }
}
