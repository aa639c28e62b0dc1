/*
 * Drives the plugin end to end through the Bukkit stubs: enable with a fresh gui.yml, open the
 * menu by command, click slots, reload a hand-written gui.yml, then disable. Checks read the
 * plugin's files, the rendered inventory text, or captured console output.
 */
package net.quavanex.commandgui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import net.quavanex.commandgui.persistance.CustomConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.*;

// One plugin in debug mode runs the jobs in order, as the project keeps it in static fields.
@TestMethodOrder(MethodOrderer.MethodName.class)
class CommandGUITest {

    static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();
    static final Path CONFIG = Path.of("plugins/CommandGUI/config.yml"), GUI = CONFIG.resolveSibling("gui.yml");
    static final CommandGUI PLUGIN = new CommandGUI();
    /**
     * An instance field, so each job gets a fresh Steve with no open inventory, since JUnit makes
     * a new test object per method.
     */
    final Player steve = new Player("Steve");

    @Test
    void job1EnableWritesAndLoadsGuiYml() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, new String(PLUGIN.getResource("config.yml").readAllBytes()).replace("debug: false", "debug: true"));
        Files.deleteIfExists(GUI);
        // Never reset, so every later check searches all output printed since here, earlier jobs'
        // included.
        System.setOut(new PrintStream(CONSOLE));
        PLUGIN.onEnable();
        assertEquals("time set day", CustomConfig.getGuiConfiguration().getString("11.command"));
        assertTrue(CONSOLE.toString().contains("Plugin enabled !\n§2[CommandGUI] §6IF YOU ENCOUNTER"));
    }

    @Test
    void job2CommandguiOpensTheMenuForPlayersOnly() {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "commandgui");
        // Player.openInventory prints "sees", so its absence shows the console got no menu.
        assertFalse(CONSOLE.toString().contains("sees"));
        Bukkit.dispatchCommand(steve, "commandgui");
        String menu = steve.getOpenInventory().toString();
        // Inventory.toString prints the title plus one line per filled slot, so 28 lines means 27
        // filled slots.
        assertEquals(28, menu.lines().count());
        assertTrue(menu.startsWith("§6§lCommand menu\n  0: 1 x GRAY_STAINED_GLASS_PANE  \n"));
        assertTrue(menu.contains("\n  11: 1 x CLOCK §eDay [§7Sets the time to day]\n"));
    }

    @Test
    void job3AClickRunsItsCommandAsConsoleOrPlayer() {
        Bukkit.dispatchCommand(steve, "commandgui");
        // Slot 15 runs /spawn as Steve and leaves the menu open; slot 11 then runs the console
        // command and closes it.
        Bukkit.callEvent(steve.getOpenInventory(), new InventoryClickEvent(steve, 15));
        assertNotNull(steve.getOpenInventory());
        Bukkit.callEvent(steve.getOpenInventory(), new InventoryClickEvent(steve, 11));
        assertNull(steve.getOpenInventory());
        for (String line : new String[] {"Steve issued server command: /spawn", "CONSOLE issued server command: /time set day",
                "§2Steve Opened a GUI", "§2Steve Clicked in a GUI", "§2Steve Closed a GUI"}) {
            assertTrue(CONSOLE.toString().contains(line), line);
        }
    }

    @Test
    void job4ABadlySetFieldIsReportedAndTheMenuOpens() throws IOException {
        // Entry 1 sets an executor but no command, entry 2 only a material; the menu still opens,
        // entry 1 as two named papers with empty lore, slot 2 keeping the filler pane.
        Files.writeString(GUI, "1: {material: paper, display_name: Set, amount: 2, executor: player}\n2: {material: stone}");
        CustomConfig.reload();
        Bukkit.dispatchCommand(steve, "commandgui");
        assertTrue(CONSOLE.toString().contains("§c[CommandGUI] Failed to init GUI inventory"));
        assertTrue(steve.getOpenInventory().toString().contains("\n  1: 2 x PAPER Set []\n  2: 1 x GRAY_STAINED_GLASS_PANE  \n"));
    }

    @Test
    void job5DisableWritesTheMissingConfigAndSavesGuiYml() throws IOException {
        Files.delete(CONFIG);
        Files.writeString(GUI, "3: {command: spawn}");
        PLUGIN.onDisable();
        assertTrue(Files.readString(CONFIG).contains("debug: false"));
        // Keys are stored as strings, so SnakeYAML quotes 3 when gui.yml is written back.
        assertEquals("'3':\n  command: spawn\n", Files.readString(GUI));
    }
}
