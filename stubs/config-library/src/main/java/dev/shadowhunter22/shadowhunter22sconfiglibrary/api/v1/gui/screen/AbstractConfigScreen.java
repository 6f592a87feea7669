// Stand-in for ShadowHunter22's Config Library: a config screen with categories of entries, shown one tab at a
// time. Closing it saves the config, calls afterScreenClose and goes back to the parent screen.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.screen;

import java.util.ArrayList;
import java.util.List;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.widget.entry.ConfigScreenEntry;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class AbstractConfigScreen extends Screen {
    protected final AutoConfigManager<?> manager;
    private final Screen parent;
    private final List<List<ConfigScreenEntry>> categories = new ArrayList<>();
    private int selectedCategory;

    public <T extends ConfigData> AbstractConfigScreen(AutoConfigManager<T> manager, Screen parent) {
        super(Component.translatable("config." + manager.getName() + ".title"));
        this.manager = manager;
        this.parent = parent;
    }

    public AbstractConfigScreen addToOrCreateCategory(ConfigScreenEntry entry, boolean newCategory) {
        if (newCategory || categories.isEmpty()) {
            categories.add(new ArrayList<>());
        }
        categories.get(categories.size() - 1).add(entry);
        return this;
    }

    public AbstractConfigScreen addToOrCreateCategory(ConfigScreenEntry entry) {
        return addToOrCreateCategory(entry, false);
    }

    /** One tab button a category along the top, then the rows of the selected category. */
    protected void addTabWidget() {
        for (int index = 0; index < categories.size(); index++) {
            int tab = index;
            Button button = addRenderableWidget(Button.builder(Component.literal(String.valueOf(index + 1)), b -> {
                selectedCategory = tab;
                rebuildWidgets();
            }).bounds(width / 2 - categories.size() * 12 + index * 24, 20, 22, 20).build());
            button.active = index != selectedCategory;
        }
        int y = 46;
        for (ConfigScreenEntry entry : categories.get(selectedCategory)) {
            entry.widgets(y).forEach(this::addRenderableWidget);
            y += 24;
        }
    }

    @Override
    protected void rebuildWidgets() {
        categories.clear();
        super.rebuildWidgets();
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean handled = super.mouseClicked(mouseX, mouseY, button);
        categories.get(selectedCategory).forEach(ConfigScreenEntry::refresh);
        return handled;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.text(font, title, width / 2 - font.width(title) / 2, 6, 0xFFFFFFFF, true);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        manager.save();
        manager.getConfig().afterScreenClose();
        minecraft.gui.setScreen(parent);
    }
}
