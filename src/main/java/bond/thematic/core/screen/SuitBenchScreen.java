/*
 * Draws the suit bench on the client and handles its input. It shows the recipe list from
 * SuitBenchScreenHandler as up to seven rows with a scroll window, a search box that filters
 * recipes through the handler, and a preview of the player wearing the selected recipe's result.
 * It also outlines required items over the ten recipe slots and shows tooltips for empty
 * requirement slots. Clicking a row button changes selectedIndex. Each time method_37432 runs,
 * that index is pushed into the local handler and sent to the server on the SUIT_BENCH_SELECT
 * channel. indexStartOffset is shared by the list, the buttons, the scrollbar, the wheel and
 * dragging.
 */
package bond.thematic.core.screen;

import bond.thematic.core.Base;
import bond.thematic.core.inventory.SuitRecipeInventory;
import bond.thematic.core.inventory.slot.SuitRecipeOutputSlot;
import bond.thematic.core.registries.recipe.SuitRecipe;
import bond.thematic.core.registries.recipe.SuitRecipeList;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5244;
import net.minecraft.class_5481;
import net.minecraft.class_746;
import net.minecraft.class_757;

import org.jetbrains.annotations.Nullable;

public class SuitBenchScreen extends class_465<SuitBenchScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("thematic", "textures/container/bench.png");
    private static final class_2561 RECIPES = class_2561.method_43471("thematic.recipes");
    private static final class_2561 BENCH = class_2561.method_43471("thematic.bench");
    /**
     * Seven buttons, one per visible list row. Each button's index is its row position, not a
     * recipe index.
     */
    private WidgetButtonPage[] offers = new WidgetButtonPage[7];
    private class_342 searchBox;

    /**
     * The first recipe shown in the seven-row window. It is kept between 0 and the recipe count
     * minus 7.
     */
    int indexStartOffset;
    /**
     * Index into the handler's recipe list, found by adding indexStartOffset to the clicked row.
     * It is sent to the server by syncRecipeIndex.
     */
    private int selectedIndex;
    /**
     * Set by a mouse press on the scrollbar track. While it is set, drags move indexStartOffset.
     */
    private boolean scrolling;

    public SuitBenchScreen(SuitBenchScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The background is 343 pixels wide, which matches the texture region drawn in
        // method_2389. The centering sums use this width.
        field_2792 = 343;
        // The player inventory label is drawn at x 9 + 107 = 116, which lines up with the player
        // slots at x 117 in the handler.
        field_25269 = 107;
    }

    private void syncRecipeIndex() {
        // The index is applied locally first so the output slot check runs on the client. The same
        // int is then written to a packet for the server.
        this.field_2797.setRecipeIndex(this.selectedIndex);
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(selectedIndex);
        ClientPlayNetworking.send(Base.SUIT_BENCH_SELECT, new class_2540(buf));
    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        int labelWidth = field_22793.method_27525(BENCH);
        // The bench label is centred around x 140: for a label 40 pixels wide, 44 - 20 + 96 = 120.
        graphics.method_51430(field_22793, BENCH.method_30937(), 44 - labelWidth / 2 + 48 + 48, 6, 4210752, false);
        graphics.method_51430(field_22793, this.field_29347.method_30937(), 9 + this.field_25269, this.field_25270, 4210752, false);
    }

    @Override
    public void method_37432() {
        super.method_37432();
        if (this.field_2797 == null)
            return;
        // Ticking returns early until field_2797 is set. The search box update and the index sync
        // run only while field_22787 is present. The sync packet is therefore sent on every tick,
        // not only when the selection changes.
        if(this.field_22787 != null) {
            searchBox.method_1865();
            syncRecipeIndex();
        }
    }

    @Override
    protected void method_2383(@Nullable class_1735 slot, int slotId, int button, class_1713 actionType) {
        super.method_2383(slot, slotId, button, actionType);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // The texture is treated as a 512 by 256 sheet, and the top-left 343 by field_2779 area is
        // drawn.
        context.method_25291(TEXTURE, x, y, this.getZOffset(), 0.0F, 0.0F, this.field_2792, this.field_2779, 512, 256);
        // The search box is drawn over the background, in the same pass.
        this.searchBox.method_25394(context, mouseX, mouseY, delta);
    }

    private void renderScrollbar(class_332 context, int x, int y, SuitRecipeList recipes) {
        // positions counts the scroll positions plus one. For 10 recipes, positions = 4 and the
        // offset runs from 0 to 3. With 7 or fewer recipes positions is at most 1, and the idle
        // thumb from u 6 is drawn at the top.
        int positions = recipes.size() + 1 - 7;
        if (positions > 1) {
            // Worked for 10 recipes: j = 139 - (27 + 417 / 4) = 8 and step = 1 + 2 + 34 = 37. Offsets
            // 0, 1 and 2 then place the thumb at 0, 37 and 74. The last offset is pinned to 113,
            // so the 27-pixel thumb ends at the bottom of the 139-pixel track.
            int j = 139 - (27 + (positions - 1) * 139 / positions);
            int step = 1 + j / positions + 139 / positions;
            int thumbY = Math.min(113, this.indexStartOffset * step);
            if (this.indexStartOffset == positions - 1) {
                thumbY = 113;
            }
            context.method_25291(TEXTURE, x + 94, y + 18 + thumbY, this.getZOffset(), 0.0F, 199.0F, 6, 27, 512, 256);
        } else {
            context.method_25291(TEXTURE, x + 94, y + 18, this.getZOffset(), 6.0F, 199.0F, 6, 27, 512, 256);
        }

    }

    private int getZOffset() {
        return 0;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        SuitRecipeList recipes = this.field_2797.getRecipes();
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        int rowY = y + 16 + 1;
        int rowX = x + 5 + 5;
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, TEXTURE);
        this.renderScrollbar(context, x, y, recipes);
        int recipeIndex = 0;
        // The preview swaps equipment on the local player, so it is read from the client instance
        // rather than from the handler.
        class_746 clientPlayerEntity = class_310.method_1551().field_1724;
        if (recipes.size() != 0) {
            // A preview is drawn only when the inventory reports a current recipe. Any exception
            // is printed instead of stopping the render. This includes selectedIndex falling
            // outside the array from getRecipes().
            if(this.field_2797.getInventory().getRecipe() != null && clientPlayerEntity != null) {
                try {
                    SuitRecipe suitRecipe = (SuitRecipe) this.field_2797.getRecipes().toArray()[this.selectedIndex];
                    class_1799 wornChest = clientPlayerEntity.method_6118(class_1304.field_6174);
                    int drawX = x + 5;
                    int drawY = y + 7;
                    renderGhost(context, drawX, drawY, suitRecipe);
                    drawX = x + 313;
                    drawY = y + 74;
                    // Temporarily show the recipe result on the player for the preview
                    clientPlayerEntity.method_5673(class_1304.field_6174, suitRecipe.getReturnItem());
                    class_490.method_2486(context, drawX, drawY, 32, 0.0F, 0.0F, clientPlayerEntity);
                    clientPlayerEntity.method_5673(class_1304.field_6174, wornChest);
                } catch (Exception e) { e.printStackTrace(); }
            }
            for(SuitRecipe suitRecipe : recipes) {
                // Once there are more than seven recipes, entries before indexStartOffset or at
                // offset + 7 and beyond are counted but not drawn. rowY advances only for drawn rows,
                // so the window always starts at the top row.
                if (this.canScroll(recipes.size()) && (recipeIndex < this.indexStartOffset || recipeIndex >= 7 + this.indexStartOffset)) {
                    ++recipeIndex;
                    continue;
                }
                class_1799 itemStack = suitRecipe.getReturnItem();

                // Rows are drawn 20 pixels apart starting at y + 19, one pixel below the matching
                // button placed in method_25426.
                int itemY = rowY + 2;
                context.method_51427(itemStack, rowX - 5, itemY);
                // The name is trimmed by method_27523 to 68 pixels so it fits beside the icon
                // within the 88-pixel button.
                class_5481 name = class_2561.method_30163(field_22793.method_27523(itemStack.method_7964().getString(), 68)).method_27661().method_30937();
                context.method_51430(this.field_22793, name, rowX + 12, itemY + 5, 0x404040, false);
                rowY += 20;
                ++recipeIndex;
            }
        }

        // Buttons are shown only for rows that have a recipe. Three recipes leave buttons 3 to 6
        // hidden. This is based on the full list size, not on the scroll offset.
        for(WidgetButtonPage widgetButtonPage : offers)
            widgetButtonPage.field_22764 = widgetButtonPage.index < this.field_2797.getRecipes().size();

        RenderSystem.enableDepthTest();
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2380(class_332 context, int x, int y) {
        // With nothing held on the cursor and an occupied slot under the mouse, the normal stack
        // tooltip is shown.
        if (this.field_2797.method_34255().method_7960() && this.field_2787 != null && this.field_2787.method_7681()) {
            class_1799 itemStack = this.field_2787.method_7677();
            context.method_51437(this.field_22793, this.method_51454(itemStack), itemStack.method_32347(), x, y);
        }

        if(this.field_2787 != null && !this.field_2787.method_7681()) {
            // An empty hovered slot whose method_34266 value is 36 to 45 is one of the ten recipe
            // slots. Subtracting 36 gives the requirement index, so 41 maps to requirement 5 of
            // the current recipe. Empty stacks and field_8162 items show nothing, and nothing is
            // shown while there is no current recipe.
            if(this.field_2787.method_34266() >= 36 && this.field_2787.method_34266() < 46 && this.method_17577().getInventory().getRecipe() != null) {
                //Renders ghost Item cost Tooltip.
                int index = this.field_2787.method_34266() - 36;
                class_1799 itemStack = this.method_17577().getInventory().getRecipe().getRequirements()[index];
                if(itemStack.method_7960() || itemStack.method_7909() == class_1802.field_8162)
                    return;
                context.method_51437(this.field_22793, this.method_51454(itemStack), itemStack.method_32347(), x, y);
            }
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // Buttons start at y + 18 and are spaced 20 apart, matching the rows drawn in
        // method_25394.
        int buttonY = y + 16 + 2;
        for(int row = 0; row < 7; ++row) {
            this.offers[row] = this.method_37063(new WidgetButtonPage(x + 5, buttonY, row, (button) -> {
                if (button instanceof WidgetButtonPage page) {
                    // The clicked row is turned into a recipe index using the current offset. For
                    // offset 3, the second button selects recipe 4.
                    this.selectedIndex = page.getIndex() + this.indexStartOffset;
                }

            }));
            buttonY += 20;
        }

        // The search box is rebuilt on every init. Its text survives a resize only because
        // method_25410 saves and restores it.
        this.searchBox = new class_342(this.field_22793, x + 2, y + 8, 80, 9, class_2561.method_43471("itemGroup.search"));
        this.searchBox.method_1880(50);
        this.searchBox.method_1858(true);
        this.searchBox.method_1862(true);
        this.searchBox.method_1868(16777215);
        this.searchBox.method_1856(false);
        this.searchBox.method_25365(true);
        this.method_25429(this.searchBox);
    }

    @Override
    public void method_25410(class_310 client, int width, int height) {
        // The text is read before method_25423 re-runs init, which replaces searchBox. The filter
        // is reapplied only when the restored text is non-empty.
        String text = this.searchBox.method_1882();
        this.method_25423(client, width, height);
        this.searchBox.method_1852(text);
        if (!this.searchBox.method_1882().isEmpty()) {
            this.search();
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Keys with a value from method_30103 are first offered to method_2384. If that handles
        // them, the search box never sees them.
        boolean validKey = class_3675.method_15985(keyCode, scanCode).method_30103().isPresent();
        if (validKey && this.method_2384(keyCode, scanCode)) {
            return true;
        } else {
            String oldText = this.searchBox.method_1882();
            if (this.searchBox.method_25404(keyCode, scanCode, modifiers)) {
                // The filter is rerun only when the key changed the text. Cursor movement is
                // consumed without searching.
                if (!Objects.equals(oldText, this.searchBox.method_1882())) {
                    this.search();
                }

                return true;
            } else {
                // While the box is focused and method_1885 holds, every key except code 256 is
                // consumed. This stops typed letters from reaching the screen's own key handling.
                return this.searchBox.method_25370() && this.searchBox.method_1885() && keyCode != 256 || super.method_25404(keyCode, scanCode, modifiers);
            }
        }
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        String oldText = this.searchBox.method_1882();
        if (this.searchBox.method_25400(chr, modifiers)) {
            // Characters the box rejects return false, and the screen does not handle them.
            if (!Objects.equals(oldText, this.searchBox.method_1882())) {
                this.search();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return super.method_16803(keyCode, scanCode, modifiers);
    }

    private void search() {
        String text = this.searchBox.method_1882();
        // The filter runs in the handler's inventory, so getRecipes() returns the filtered list
        // afterwards. The scroll offset goes back to the top of the new list.
        this.indexStartOffset = 0;
        this.field_2797.search(text);
    }

    private boolean canScroll(int listSize) {
        // Seven is the number of button rows. Scrolling and window skipping only start at eight
        // recipes.
        return listSize > 7;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        int size = this.field_2797.getRecipes().size();
        if (this.canScroll(size)) {
            int maxOffset = size - 7;
            // Wheel movement moves the window by whole rows against the sign of amount. One notch
            // of 1.0 moves up one recipe, limited to 0 to size - 7. The event is always reported
            // as handled.
            this.indexStartOffset = class_3532.method_15340((int)(this.indexStartOffset - amount), 0, maxOffset);
        }

        return true;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        int size = this.field_2797.getRecipes().size();
        if (this.scrolling) {
            int trackTop = this.field_2800 + 18;
            int trackBottom = trackTop + 139;
            int maxOffset = size - 7;
            // The 27-pixel thumb leaves 112 pixels of travel, with its centre 13.5 pixels in. For
            // 10 recipes (maxOffset = 3), a pointer at trackTop + 69.5 gives position = 0.5, then
            // 0.5 * 3 + 0.5 = 2, so the offset becomes 2. Adding 0.5 rounds to the nearest row.
            float position = ((float)mouseY - trackTop - 13.5F) / (trackBottom - trackTop - 27.0F);
            position = position * maxOffset + 0.5F;
            this.indexStartOffset = class_3532.method_15340((int)position, 0, maxOffset);
            return true;
        } else {
            return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A drag is reset on every press. It starts again only if the press lands inside the 6 by
        // 140 pixel strip at x + 94, y + 18, where renderScrollbar draws the thumb.
        this.scrolling = false;
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        if (this.canScroll(this.field_2797.getRecipes().size()) && mouseX > x + 94 && mouseX < x + 94 + 6 && mouseY > y + 18 && mouseY <= y + 18 + 139 + 1) {
            this.scrolling = true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    public void renderGhost(class_332 graphics, int x, int y, SuitRecipe suitRecipe) {
        SuitRecipeInventory recipeInventory = this.field_2797.getInventory();
        // The 130 shift puts the first column at the left edge + 135 and row y + 19 at the top
        // edge + 26, which matches the handler's slots at (135, 26) and (135, 45).
        x += 130;
        for(int i = 0; i < 5; i++) {
            class_1799 recipeItem = suitRecipe.getBuyItem(i);
            // Top row compares recipe items 0 to 4 with inventory slots 36 to 40. When
            // compareItemStacks is true, a translucent red square, the item and its count overlay
            // are drawn.
            if(SuitRecipeOutputSlot.compareItemStacks(recipeItem, recipeInventory.method_5438(i + 36))) {
                graphics.method_25294(x + (i * 18), y + 19, x + (i * 18) + 17, y + 19 + 17, 0x30FF0000);
                graphics.method_51427(recipeItem, x + (i * 18), y + 19);
                graphics.method_51431(this.field_22793, recipeItem, x + (i * 18), y + 19);
            }
        }
        for(int i = 0; i < 5; i++) {
            // Bottom row compares recipe items 5 to 9 with inventory slots 41 to 45. The box sits
            // at y + 38, and the item is drawn one pixel higher.
            class_1799 recipeItem = suitRecipe.getBuyItem(i+5);
            if(SuitRecipeOutputSlot.compareItemStacks(recipeItem, recipeInventory.method_5438(i + 5 + 36))) {
                graphics.method_25294(x + (i * 18), y + 38, x + (i * 18) + 17, y + 38 + 17, 0x30FF0000);
                graphics.method_51427(recipeItem, x + (i * 18), y + 38 - 1);
                graphics.method_51431(this.field_22793, recipeItem, x + (i * 18), y + 38 - 1);
            }
        }
    }

    @Environment(EnvType.CLIENT)
    static class WidgetButtonPage extends class_4185 {
        final int index;

        public WidgetButtonPage(int x, int y, int index, class_4185.class_4241 onPress) {
            super(x, y, 88, 20, class_5244.field_39003, onPress, field_40754);
            this.index = index;
            this.field_22764 = false;
        }

        public int getIndex() {
            return this.index;
        }
    }
}
