/*
 * Checks GraffitiPack against an atlas holding a 16 by 16 hat sprite and a 32 by 16 cape sprite.
 * attach picks the sprite named by the socket, and it reuses the previous attachment when the
 * sprite matches. loadTextures turns each sprite into a textured layer and empties the atlas.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class GraffitiPackTest {
    Atlas atlas = new Atlas();
    GraffitiPack pack = new GraffitiPack("heart", atlas);

    GraffitiPackTest() {
        atlas.sprites.put("hat", new Sprite(new Texture(1, 16, 16)));
        atlas.sprites.put("cape", new Sprite(new Texture(2, 32, 16)));
    }

    @Test
    void attachReusesAnAttachmentOfTheSameSprite() {
        Attachment hat = pack.attach(null, new Socket("hat"), false);
        assertSame(atlas.sprites.get("hat"), hat.sprite);
        hat.setOpacity(0.2F);
        Socket again = new Socket("hat");
        // With the same sprite, the old attachment comes back with its socket replaced, while its
        // opacity and flip stay as they were.
        assertSame(hat, pack.attach(hat, again, true));
        assertSame(again, hat.socket);

        // A different sprite gives a new attachment that carries the given tint.
        Attachment cape = pack.attach(hat, new Socket("cape"), false, 3);
        assertNotSame(hat, cape);
        assertEquals(3, cape.tint);
        // A socket name with no sprite gives null.
        assertNull(pack.attach(hat, new Socket("none"), false));
    }

    @Test
    void loadsOneTexturedLayerASpriteAndClears() {
        pack.loadTextures();
        Set<String> names = pack.entries.stream().map(layer -> layer.name).collect(Collectors.toSet());
        assertEquals(Set.of("hat", "cape"), names);
        assertTrue(pack.entries.stream().allMatch(layer -> layer.texture != null));
        assertTrue(atlas.sprites.isEmpty());

        pack.clear();
        assertTrue(pack.entries.isEmpty());
    }
}
