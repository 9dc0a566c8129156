/*
 * Checks that PersonalizationManager stores its settings in p13nSettings.json under the client's
 * game folder and reads them back in a later manager. It also checks that null fields are
 * repaired, that an unreadable file gives defaults, and that each emotion key is bound to at most
 * one model. Each test first points the shared Client singleton at a fresh temporary folder, so
 * the managers built in that test read and write only that folder's file.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class PersonalizationManagerTest {
    /**
     * JUnit gives each test a new empty folder, so no settings file carries over from one test to
     * the next.
     */
    @TempDir
    Path gameDir;
    Path file;

    @BeforeEach
    void setGameDir() {
        Client.getInstance().gameDir = gameDir.toFile();
        file = gameDir.resolve("p13nSettings.json");
    }

    @Test
    void settingsAreSavedAndReadBack() {
        PersonalizationManager manager = new PersonalizationManager();
        assertTrue(Files.isRegularFile(file));
        manager.cycleRenderWhen();
        manager.toggleHighQuality();
        // The map is edited directly, so the explicit save below is what the reload depends on to
        // include this entry.
        manager.settings.modelsOptions.put(UUID.randomUUID(), new ModelOptionsData());
        manager.save();

        // A second manager rereads the file, so these asserts test the round trip through JSON
        // rather than the first manager's memory.
        PersonalizationManager read = new PersonalizationManager();
        assertEquals(RenderMode.NEVER, read.settings.renderWhen);
        assertTrue(read.isHighQuality());
        assertEquals(1, read.settings.modelsOptions.size());
        read.cycleRenderWhen();
        assertEquals(RenderMode.ALWAYS, read.settings.renderWhen);
    }

    @Test
    void nullsAreRepairedAndABrokenFileGivesDefaults() throws Exception {
        // Every field except highQuality is set to null, to show that repair fills in only the
        // null fields and keeps highQuality true.
        Files.writeString(file, "{\"renderWhen\":null,\"enabledModels\":null,\"profiles\":null,\"modelsOptions\":null,\"highQuality\":true}");
        PersonalizationSettings repaired = new PersonalizationManager().settings;
        assertEquals(RenderMode.ALWAYS, repaired.renderWhen);
        assertNotNull(repaired.enabledModels);
        assertNotNull(repaired.profiles);
        assertNotNull(repaired.modelsOptions);
        assertTrue(repaired.highQuality);

        // This is not valid JSON, and it is expected to give defaults rather than throw, so
        // highQuality reads false even though the previous file had it true.
        Files.writeString(file, "{broken");
        assertFalse(new PersonalizationManager().isHighQuality());
    }

    @Test
    void emotionKeysAreBoundReboundAndUnbound() {
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        PersonalizationManager manager = new PersonalizationManager();
        manager.bindKey(first, Keyboard.KEY_G);
        assertEquals("G", manager.getKeyName(first));
        assertEquals(first, manager.getModelByKey(Keyboard.KEY_G));

        // Binding a taken key to another model unbinds it from the first one: getKeyName then
        // gives the grey "none" label and findKeyName gives null.
        manager.bindKey(second, Keyboard.KEY_G);
        assertEquals("§7[Нет]", manager.getKeyName(first));
        assertNull(manager.findKeyName(first));
        // A fresh manager already sees the rebinding, so bindKey must persist it without a save
        // call.
        assertEquals(second, new PersonalizationManager().getModelByKey(Keyboard.KEY_G));

        // Moving a model to another key frees its old key.
        manager.bindKey(second, Keyboard.KEY_H);
        assertNull(manager.getModelByKey(Keyboard.KEY_G));
        assertEquals(second, manager.getModelByKey(Keyboard.KEY_H));

        manager.bindKey(second, null);
        assertNull(manager.getModelByKey(Keyboard.KEY_H));
        assertNull(manager.findKeyName(second));
    }
}
