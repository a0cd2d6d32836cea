/*
 * Shows a two-page potion guide book. The constructor fills chapters with recipe entries built
 * from translation keys and item stacks. Each time the screen is set up, m_7856_ sizes the book to
 * the window, splits the recipes into pages through layoutPages, and builds the chapter, previous,
 * next and close buttons from the current spread. A spread is the pair of pages at indexes
 * spread*2 and spread*2+1, and it is the only navigation state the buttons change. renderRecipe
 * repeats the line-height arithmetic that recipeHeight uses for pagination, so the two must change
 * together.
 */
package com.JaldeTro.item.client;

import com.JaldeTro.compat.PotionContents;
import com.JaldeTro.magic.ModPociones;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class PotionGuideBookScreen extends Screen {

    /**
     * Prefix for every chapter and recipe translation key; PotionRecipe adds ".title" and ".desc"
     * to recipe keys.
     */
    private static final String K = "gui.trotumanmod.potion_guide.";
    private static final int TEXT = -13421773;
    private static final int CHAPTER_W = 100;
    private static final int GAP = 6;
    /**
     * Left inset of each page's text; with a matching right inset it accounts for the 24
     * subtracted in pageContentWidth.
     */
    private static final int MARGIN = 12;

    /**
     * Filled once by the constructor in display order and never cleared, so running setup again
     * does not duplicate chapters.
     */
    private final List<Chapter> chapters = new ArrayList<>();
    /**
     * Rebuilt on every setup, because how many recipes fit on a page depends on the book size.
     */
    private final List<Page> pages = new ArrayList<>();
    /**
     * Kept across setups and clamped afterwards, so a resize keeps the reader near the same place.
     */
    private int spread = 0;
    private int bookX;
    private int bookY;
    private int bookW;
    private int bookH;

    public PotionGuideBookScreen() {
        super(Component.m_237115_("gui.trotumanmod.potion_guide_book.title"));
        initializeRecipes();
    }

    /**
     * The order of chapter() calls sets the order of the index buttons and the book; the order of
     * add() calls sets the order on the pages.
     */
    private void initializeRecipes() {
        String r = K + "recipe.";

        Chapter basico = chapter("basics", -7650029);
        // The five-argument add puts the fourth stack in the alt slot, drawn after a slash; mod()
        // returns an empty stack if the item is not registered, and then that slot is skipped.
        basico.add(r + "intro",
                new ItemStack(Items.f_42543_),
                new ItemStack(Items.f_42593_),
                mod("cardo_de_brasa"),
                new ItemStack(Items.f_42543_));
        basico.add(r + "awkward",
                potion(Potions.f_43599_),
                new ItemStack(Items.f_42588_),
                mod("seta_extrana"),
                potion(Potions.f_43602_));

        Chapter mods = chapter("modifiers", -7864065);
        mods.add(r + "duration", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42451_), potion(Potions.f_43613_));
        mods.add(r + "potency", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42525_), potion(Potions.f_43614_));
        mods.add(r + "splash", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42403_), new ItemStack(Items.f_42736_));
        mods.add(r + "lingering", new ItemStack(Items.f_42736_), new ItemStack(Items.f_42735_), new ItemStack(Items.f_42739_));

        Chapter pos = chapter("positive", -13417268);
        pos.add(r + "healing", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42546_), mod("rosa_de_sangre"),
                potion(Potions.f_43623_));
        pos.add(r + "strength", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42593_), potion(Potions.f_43590_));
        pos.add(r + "speed", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42501_), potion(Potions.f_43612_));
        pos.add(r + "leaping", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42648_), potion(Potions.f_43607_));
        pos.add(r + "regeneration", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42586_), mod("baya_vital"),
                potion(Potions.f_43587_));
        pos.add(r + "fire_resistance", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42542_),
                mod("cardo_de_brasa"), potion(Potions.f_43610_));
        pos.add(r + "night_vision", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42677_),
                potion(Potions.f_43603_));
        pos.add(r + "invisibility", potion(Potions.f_43603_), new ItemStack(Items.f_42592_), potion(Potions.f_43605_));
        pos.add(r + "water_breathing", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42529_),
                potion(Potions.f_43621_));
        pos.add(r + "slow_falling", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42714_),
                potion(Potions.f_43596_));
        pos.add(r + "turtle_master", potion(Potions.f_43602_), new ItemStack(Items.f_42354_), potion(Potions.f_43618_));

        Chapter neg = chapter("negative", -7846912);
        neg.add(r + "poison", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42591_), potion(Potions.f_43584_));
        neg.add(r + "weakness", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42592_), potion(Potions.f_43593_));
        neg.add(r + "slowness", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42592_), potion(Potions.f_43615_));
        neg.add(r + "harming", new ItemStack(Items.f_42589_), new ItemStack(Items.f_42592_), potion(Potions.f_43582_));

        Chapter plantas = chapter("plants", -13730510);
        // With no stacks, hasIcons is false, so this entry is text only and reserves no icon row.
        plantas.add(r + "plantas", null, null, null);
        // With a null second ingredient, the row shows the first ingredient, then "=" and the
        // result.
        plantas.add(r + "corona_combustible", mod("cardo_de_brasa"), null, new ItemStack(Items.f_42543_));
        plantas.add(r + "campanilla", potion(Potions.f_43602_), mod("campanilla_de_mana"), potion(ModPociones.MANA));
        plantas.add(r + "azufre", mod("azufre"), new ItemStack(Items.f_42413_), new ItemStack(Items.f_42403_));

        Chapter caldero = chapter("cauldron", -10798452);
        String c = r + "caldero_";
        // The same stack instance is shown on both sides of the sellar entry; it is only drawn,
        // never changed.
        ItemStack curar = potion(Potions.f_43623_);
        caldero.add(c + "intro", new ItemStack(Items.f_42781_), null, mod("caldero_de_pocimas"));
        caldero.add(c + "sellar", curar, new ItemStack(Items.f_42784_), curar);
        caldero.add(c + "componer", curar, new ItemStack(Items.f_42787_), potion(Potions.f_43612_));
        caldero.add(c + "tercero", potion(Potions.f_43590_), mod("amatista_espectral"), potion(Potions.f_43603_));
        caldero.add(c + "aceite", potion(Potions.f_43584_), new ItemStack(Items.f_42518_), mod("aceite"));
        caldero.add(c + "radio", new ItemStack(Items.f_42736_), mod("azufre"), new ItemStack(Items.f_42736_));
        caldero.add(c + "persistente", new ItemStack(Items.f_42736_), mod("ectoplasma"), new ItemStack(Items.f_42739_));
    }

    private Chapter chapter(String id, int color) {
        // Registers the chapter in the index as a side effect, so chapters appear in the order
        // they are created.
        Chapter ch = new Chapter(K + "chapter." + id, color);
        chapters.add(ch);
        return ch;
    }

    private static ItemStack potion(Potion potion) {
        // Builds an item stack and attaches the potion through PotionContents.poner, so the icon
        // shows that potion.
        ItemStack stack = new ItemStack(Items.f_42589_);
        PotionContents.poner(stack, new PotionContents(potion));
        return stack;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Window width minus the index column, the gap and 20, clamped to 220..420; a width of 480
        // gives 354, and a width of 640 gives 420.
        bookW = Math.max(220, Math.min(f_96543_ - CHAPTER_W - GAP - 20, 420));
        bookH = Math.max(150, Math.min(f_96544_ - 44, 260));
        // The chapter index column sits to the left of the book; both are centered together.
        int left = (f_96543_ - (CHAPTER_W + GAP + bookW)) / 2;
        // Example: width 640 and bookW 420 give left = (640 - 526) / 2 = 57 and bookX = 163.
        bookX = left + CHAPTER_W + GAP;
        // The 26 reserves room for the 20-pixel button row placed 5 pixels below the book; height
        // 300 with bookH 256 gives bookY 9.
        bookY = (f_96544_ - bookH - 26) / 2;
        layoutPages();
        // Page count can shrink after a resize, so spread is pulled back into 0..maxSpreads()-1.
        spread = Math.max(0, Math.min(spread, maxSpreads() - 1));

        int cy = bookY;
        // Chapter shown on the left page, so its index button can be disabled.
        int cur = currentChapter();
        for (int i = 0; i < chapters.size(); i++) {
            Chapter ch = chapters.get(i);
            Button chapterButton = Button.m_253074_(Component.m_237115_(ch.titleKey), button -> {
                // layoutPages always makes firstPage even, so halving it lands on the spread whose
                // left page opens the chapter.
                spread = ch.firstPage / 2;
                // Button states are computed from spread when the widgets are built, so they are
                // rebuilt after spread changes.
                m_232761_();
            }).m_252987_(left, cy, CHAPTER_W, 20).m_253136_();
            chapterButton.f_93623_ = i != cur;
            m_142416_(chapterButton);
            // 20-pixel buttons stepped by 22 leave a 2-pixel gap between chapter entries.
            cy += 22;
        }

        int buttonY = bookY + bookH + 5;
        int center = bookX + bookW / 2;

        Button previous = Button.m_253074_(Component.m_237115_("gui.trotumanmod.potion_guide_book.previous"), button -> {
            spread--;
            m_232761_();
        }).m_252987_(bookX, buttonY, 80, 20).m_253136_();
        // Disabled on the first spread, so spread never goes below 0.
        previous.f_93623_ = spread > 0;
        m_142416_(previous);

        Button next = Button.m_253074_(Component.m_237115_("gui.trotumanmod.potion_guide_book.next"), button -> {
            spread++;
            m_232761_();
        }).m_252987_(bookX + bookW - 80, buttonY, 80, 20).m_253136_();
        // Disabled on the last spread, so spread never passes maxSpreads()-1.
        next.f_93623_ = spread < maxSpreads() - 1;
        m_142416_(next);

        m_142416_(Button.m_253074_(Component.m_237115_("gui.trotumanmod.potion_guide_book.close"), button -> m_7379_())
                .m_252987_(center - 40, buttonY, 80, 20)
                .m_253136_());
    }

    private int pageContentWidth() {
        // Half the book minus a 12-pixel inset on each side; bookW 420 gives 186.
        return bookW / 2 - 24;
    }

    private int pageContentTop() {
        return bookY + 24;
    }

    private int pageContentBottom() {
        // The bottom 16 pixels are kept for the page number drawn at bookY + bookH - 12.
        return bookY + bookH - 16;
    }

    private void layoutPages() {
        pages.clear();
        int w = pageContentWidth();
        int avail = pageContentBottom() - pageContentTop();
        for (Chapter ch : chapters) {
            // Every chapter starts on a left-hand page.
            if (pages.size() % 2 == 1) {
                pages.add(new Page(ch));
            }
            ch.firstPage = pages.size();
            Page page = new Page(ch);
            pages.add(page);
            int used = 0;
            for (PotionRecipe recipe : ch.recipes) {
                int h = recipeHeight(recipe, w);
                // A new page starts only if the current one already holds something, so a recipe
                // taller than the page still gets placed and is never dropped.
                if (used > 0 && used + h > avail) {
                    page = new Page(ch);
                    pages.add(page);
                    used = 0;
                }
                page.recipes.add(recipe);
                // The 8 matches the spacing renderPage adds between recipes.
                used += h + 8;
            }
        }
        // Pads to an even count so every spread has a right page.
        if (pages.size() % 2 == 1) {
            pages.add(new Page(chapters.get(chapters.size() - 1)));
        }
    }

    private int maxSpreads() {
        // At least 1, so the page counter and clamping stay valid when there are no pages.
        return Math.max(1, pages.size() / 2);
    }

    private int currentChapter() {
        if (pages.isEmpty()) {
            return -1;
        }
        // Capped to the last page, so a spread that is too large still maps to a chapter; the
        // result is -1 only when nothing was laid out.
        int idx = Math.min(spread * 2, pages.size() - 1);
        return chapters.indexOf(pages.get(idx).chapter);
    }

    private int recipeHeight(PotionRecipe recipe, int width) {
        // Mirrors renderRecipe: 9 per title line, 2 spacing, 10 per description line and 21 for
        // the icon row; 1 title line, 3 description lines and icons give 9 + 2 + 30 + 21 = 62.
        int h = lines(Component.m_237115_(recipe.title).getString(), width).size() * 9 + 2;
        h += lines(Component.m_237115_(recipe.description).getString(), width).size() * 10;
        if (recipe.hasIcons()) {
            h += 21;
        }
        return h;
    }

    @Override
    public boolean m_7043_() {
        // Returns false, so opening the guide does not pause the game.
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);

        int x = bookX;
        int y = bookY;
        // Layers from back to front: a 3-pixel outer border, the page area, a fill inset by 2,
        // then a 2-pixel spine at the center.
        graphics.m_280509_(x - 3, y - 3, x + bookW + 3, y + bookH + 3, -9747930);
        graphics.m_280509_(x, y, x + bookW, y + bookH, -2836330);
        graphics.m_280509_(x + 2, y + 2, x + bookW - 2, y + bookH - 2, -661805);
        graphics.m_280509_(x + bookW / 2 - 1, y + 6, x + bookW / 2 + 1, y + bookH - 6, -3359830);

        // Left page index; either page may be missing if there are fewer pages than the spread
        // implies.
        int idx = spread * 2;
        if (idx < pages.size()) {
            renderPage(graphics, pages.get(idx), x + MARGIN, idx);
        }
        if (idx + 1 < pages.size()) {
            renderPage(graphics, pages.get(idx + 1), x + bookW / 2 + MARGIN, idx + 1);
        }

        // Counts spreads, not pages, starting from 1.
        String pageNumber = Component.m_237110_("gui.trotumanmod.potion_guide_book.page", spread + 1, maxSpreads()).getString();
        graphics.m_280056_(f_96547_, pageNumber, x + bookW / 2 - f_96547_.m_92895_(pageNumber) / 2, y + bookH - 12, -8754603, false);

        // Called last so the buttons draw over the book.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderPage(GuiGraphics graphics, Page page, int px, int pageIndex) {
        int w = pageContentWidth();
        // Only a chapter's opening page shows its title in the chapter color; continuation pages
        // and filler pages get the fixed heading.
        boolean primera = pageIndex == page.chapter.firstPage;
        String head = primera ? Component.m_237115_(page.chapter.titleKey).getString() : "Enchiridion";
        int headColor = primera ? page.chapter.color : -3892429;
        graphics.m_280056_(f_96547_, head, px + (w - f_96547_.m_92895_(head)) / 2, bookY + 8, headColor, false);
        graphics.m_280509_(px, bookY + 18, px + w, bookY + 19, 1073741824);

        int y = pageContentTop();
        for (PotionRecipe recipe : page.recipes) {
            renderRecipe(graphics, recipe, page.chapter.color, px, y, w);
            // Uses the same height and spacing as layoutPages, so recipes land where pagination
            // expected them.
            y += recipeHeight(recipe, w) + 8;
        }
    }

    private void renderRecipe(GuiGraphics graphics, PotionRecipe recipe, int color, int x, int y, int w) {
        int yy = y;
        for (String line : lines(Component.m_237115_(recipe.title).getString(), w)) {
            graphics.m_280056_(f_96547_, line, x, yy, color, false);
            yy += 9;
        }
        // Gap between the title and the description, matching the + 2 in recipeHeight.
        yy += 2;
        for (String line : lines(Component.m_237115_(recipe.description).getString(), w)) {
            graphics.m_280056_(f_96547_, line, x, yy, TEXT, false);
            yy += 10;
        }
        if (!recipe.hasIcons()) {
            return;
        }

        // Icons start 3 pixels below the text; with 16-pixel items this fits the 21 reserved by
        // recipeHeight.
        int itemY = yy + 3;
        int itemX = x;
        boolean algo = false;
        if (present(recipe.ingredient1)) {
            graphics.m_280480_(recipe.ingredient1, itemX, itemY);
            itemX += 18;
            algo = true;
        }
        if (present(recipe.ingredient2)) {
            // A "+" appears only when something was drawn before, so a lone second ingredient has
            // no leading sign.
            if (algo) {
                graphics.m_280056_(f_96547_, "+", itemX + 1, itemY + 4, -16777216, false);
                itemX += 10;
            }
            graphics.m_280480_(recipe.ingredient2, itemX, itemY);
            itemX += 18;
            algo = true;
        }
        // The slash is always drawn, and alt does not set algo, so an alt alone does not earn an
        // "=" before the result.
        if (present(recipe.alt)) {
            graphics.m_280056_(f_96547_, "/", itemX + 1, itemY + 4, -16777216, false);
            itemX += 8;
            graphics.m_280480_(recipe.alt, itemX, itemY);
            itemX += 18;
        }
        if (present(recipe.result)) {
            // With all four stacks present, the stacks sit at x, x+28, x+54 and x+82, with the
            // signs just after x+18, x+46 and x+72.
            if (algo) {
                graphics.m_280056_(f_96547_, "=", itemX + 1, itemY + 4, -16777216, false);
                itemX += 10;
            }
            graphics.m_280480_(recipe.result, itemX, itemY);
        }
    }

    private static boolean present(ItemStack stack) {
        // Treats null and empty stacks alike, so unregistered mod items drop out of the row.
        return stack != null && !stack.m_41619_();
    }

    private List<String> lines(String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        // Greedy wrap on single spaces; a word wider than width still gets a line of its own and
        // is not split.
        for (String word : text.split(" ")) {
            String test = line.length() == 0 ? word : line + " " + word;
            // An empty line always takes the word, so progress is made even when one word
            // overflows.
            if (line.length() != 0 && f_96547_.m_92895_(test) > width) {
                lines.add(line.toString());
                line.setLength(0);
                line.append(word);
            } else {
                line.setLength(0);
                line.append(test);
            }
        }
        // Empty text gives an empty list, so it adds no height.
        if (line.length() > 0) lines.add(line.toString());
        return lines;
    }

    private static ItemStack mod(String path) {
        ResourceLocation id = new ResourceLocation("trotumanmod", path);
        // Looks the id up in the item registry and falls back to the empty stack, so an
        // unregistered name shows no icon.
        return BuiltInRegistries.f_257033_.m_7804_(id)
                ? new ItemStack(BuiltInRegistries.f_257033_.m_7745_(id))
                : ItemStack.f_41583_;
    }

    private static final class Chapter {
        final String titleKey;
        final int color;
        final List<PotionRecipe> recipes = new ArrayList<>();
        /**
         * Page index of the chapter's first page, rewritten by every layoutPages call.
         */
        int firstPage;

        Chapter(String titleKey, int color) {
            this.titleKey = titleKey;
            this.color = color;
        }

        void add(String key, ItemStack ing1, ItemStack ing2, ItemStack result) {
            recipes.add(new PotionRecipe(key, ing1, ing2, null, result));
        }

        void add(String key, ItemStack ing1, ItemStack ing2, ItemStack alt, ItemStack result) {
            recipes.add(new PotionRecipe(key, ing1, ing2, alt, result));
        }
    }

    private static final class Page {
        final Chapter chapter;
        final List<PotionRecipe> recipes = new ArrayList<>();

        Page(Chapter chapter) {
            this.chapter = chapter;
        }
    }

    private static final class PotionRecipe {
        final String title;
        final String description;
        final ItemStack ingredient1;
        final ItemStack ingredient2;
        final ItemStack alt;
        final ItemStack result;

        PotionRecipe(String key, ItemStack ing1, ItemStack ing2, ItemStack alt, ItemStack result) {
            this.title = key + ".title";
            this.description = key + ".desc";
            this.ingredient1 = ing1;
            this.ingredient2 = ing2;
            this.alt = alt;
            this.result = result;
        }

        /**
         * Only ingredient1, ingredient2 and result count, so a recipe whose only stack is alt
         * reserves no icon row and draws no icons.
         */
        boolean hasIcons() {
            return present(ingredient1) || present(ingredient2) || present(result);
        }
    }
}
