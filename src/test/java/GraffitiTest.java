/*
 * Drives the graffiti flow in a small world: four stone blocks at x 3, z 0, a camera at eye height
 * looking along +x, a server allowing one use with a 30-second cooldown, and a one-frame animation
 * on a 32 by 16 texture with id 7. Each test follows the order the manager needs. startPlacing is
 * called first, then a render puts the preview on the wall. A left press and release send the
 * placement, and a server tick answers it.
 */
import static org.junit.jupiter.api.Assertions.*;

import dev.xdark.feder.NetUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.time.Duration;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GraffitiTest {
    @TempDir
    Path gameDir;
    GameRenderer renderer = GameRenderer.instance();
    Camera camera = renderer.getCamera();
    GameServer server;
    GraffitiManager graffiti;
    Animation animation;

    @BeforeEach
    void load() {
        Client.getInstance().gameDir = gameDir.toFile();
        for (int y = 0; y < 4; y++) {
            // The blocks fill z 0 to 1, so the camera's ray at z 0.5 hits them.
            camera.getWorld().setBlock(new BlockPos(3, y, 0), new ItemType("stone"));
        }
        camera.posX = camera.prevPosX = 0.5;
        camera.posY = camera.prevPosY = 1.6;
        camera.posZ = camera.prevPosZ = 0.5;
        camera.setDirection(new Vec3(1, 0, 0));
        server = new GameServer("Player", 1, Duration.ofSeconds(30));
        // Each test gets a fresh mod, which also replaces GameContext.current and the other
        // globals its constructor sets.
        graffiti = new PersonalizationMod().graffitiManager;

        UUID id = UUID.randomUUID();
        GameContext.current.world.getTextures().put(0, new Sprite(new Texture(7, 32, 16)));
        animation = JsonUtil.gson.fromJson("{\"id\":\"" + id + "\",\"fps\":4,\"frames\":"
                + "[{\"texture\":0,\"u\":0,\"v\":0,\"width\":16,\"height\":16}]}", Animation.class);
        GameContext.current.world.getAssets().put(id, animation);
        // The shared recorders are emptied so each test counts only its own draws.
        renderer.getTessellator().drawn.clear();
        renderer.getFontRenderer().drawn.clear();
        DrawUtil.rects.clear();
    }

    void startAndClick() {
        graffiti.startPlacing(animation);
        renderAndClick();
    }

    /**
     * The render comes first, so the preview sits on the wall before the click. Both press and
     * release must be consumed.
     */
    void renderAndClick() {
        graffiti.render(0, 1.0F, 0);
        assertTrue(graffiti.onMouseAction(0, true));
        assertTrue(graffiti.onMouseAction(0, false));
    }

    @Test
    void placesGraffitiWhereThePreviewWas() {
        graffiti.startPlacing(animation);
        // Scaling adds to the size and floors at 0.2: 1 + 1 gives 2, 2 - 5 floors at 0.2, and 0.2
        // + 0.8 gives the 1.0 that the placed graffiti keeps.
        graffiti.adjustScale(1.0F);
        assertEquals(2.0F, graffiti.getPlacingGraffiti().getSizeX());
        graffiti.adjustScale(-5.0F);
        assertEquals(0.2F, graffiti.getPlacingGraffiti().getSizeY());
        graffiti.adjustScale(0.8F);
        renderAndClick();
        server.tick();

        assertEquals(1, graffiti.getGraffitiById().size());
        var entry = graffiti.getGraffitiById().entrySet().iterator().next();
        GraffitiInWorld placed = entry.getValue();
        assertEquals(entry.getKey(), placed.getId());
        // The graffiti sits 0.01 in front of the wall face at x 3, at the camera's height of 1.6.
        assertEquals(2.99, placed.getX(), 1e-9);
        assertEquals(1.6, placed.getY(), 1e-9);
        assertEquals(90.0F, placed.getYaw());
        assertEquals(1.0F, placed.getSizeX(), 1e-6);
        // The server allowed one use, so this placement leaves none.
        assertEquals(0, GameContext.current.world.getGraffitiData().get(animation.getId()).getRemaining());
        assertTrue(graffiti.isOnCooldown());
        assertTrue(graffiti.getActiveGraffiti().isEmpty());

        // A second attempt right after does not add a graffiti, and its preview stays open.
        startAndClick();
        server.tick();
        assertEquals(1, graffiti.getGraffitiById().size());
        assertNotNull(graffiti.getPlacingGraffiti());
    }

    @Test
    void clicksPassThroughWithoutPreviewAndRightClickCancels() {
        // Without a preview, clicks are not consumed and pass on.
        assertFalse(graffiti.onMouseAction(0, true));
        graffiti.startPlacing(animation);
        assertFalse(graffiti.onMouseAction(-1, true));
        // A right release with no right press before it leaves the preview in place; the later
        // right press and release clear it.
        assertTrue(graffiti.onMouseAction(1, false));
        // A middle press is consumed but its release is not.
        assertTrue(graffiti.onMouseAction(2, true));
        assertFalse(graffiti.onMouseAction(2, false));
        assertNotNull(graffiti.getPlacingGraffiti());
        assertTrue(graffiti.onMouseAction(1, true));
        assertTrue(graffiti.onMouseAction(1, false));
        assertNull(graffiti.getPlacingGraffiti());
        assertFalse(graffiti.adjustScale(1.0F));
    }

    @Test
    void statusFollowsThePlacement() {
        assertNull(graffiti.getStatus());
        // Looking away from the wall, no surface is hit, so the status warns that it is too far
        // and a click sends nothing.
        camera.setDirection(new Vec3(-1, 0, 0));
        graffiti.startPlacing(animation);
        graffiti.render(0, 1.0F, 0);
        assertEquals("§cСлишком далеко", graffiti.getStatus().getTitle());
        graffiti.onMouseAction(0, true);
        graffiti.onMouseAction(0, false);
        assertTrue(graffiti.getActiveGraffiti().isEmpty());

        camera.setDirection(new Vec3(1, 0, 0));
        startAndClick();
        graffiti.startPlacing(animation);
        graffiti.render(0, 1.0F, 0);
        // With a request sent but not yet answered, a new preview shows the controls help.
        assertEquals("ЛКМ — нарисовать, колесо — размер, ПКМ — отмена", graffiti.getStatus().getTitle());
        graffiti.cancelPlacing();
        // After cancelling, the pending request shows as the drawing status followed by one to
        // three dots.
        assertTrue(graffiti.getStatus().getTitle().matches("Рисуем\\.{1,3}"));

        server.tick();
        graffiti.startPlacing(animation);
        ColoredLabel cooldown = graffiti.getStatus();
        assertEquals("§cГраффити перезаряжается", cooldown.getTitle());
        // The label's width holds the milliseconds left, which are never more than its height, the
        // roughly 30000 ms cooldown.
        assertTrue(cooldown.getWidth() <= cooldown.getHeight());
        assertEquals(30000, cooldown.getHeight(), 1000);
    }

    @Test
    void serverRefusalShowsItsErrorUntilTheNextPreview() {
        // A server allowing zero uses refuses, and a refusal starts no cooldown.
        server = new GameServer("Player", 0, Duration.ofSeconds(30));
        startAndClick();
        server.tick();
        assertTrue(graffiti.getGraffitiById().isEmpty());
        assertFalse(graffiti.isOnCooldown());
        assertEquals("§cNo graffiti of this kind left", graffiti.getStatus().getTitle());
        // The error stays only until a new preview is started; once that preview is cancelled, no
        // status is left.
        graffiti.startPlacing(animation);
        graffiti.getStatus();
        graffiti.cancelPlacing();
        assertNull(graffiti.getStatus());
    }

    @Test
    void drawsPlacedGraffitiWithLabelUnlessNever() {
        startAndClick();
        server.tick();
        renderer.getTessellator().drawn.clear();
        graffiti.render(0, 1.0F, 0);

        var drawn = renderer.getTessellator().drawn;
        // One placed graffiti gives two quads of four vertices each.
        assertEquals(2, drawn.size());
        assertEquals(4, drawn.get(0).size());
        // Index 3 of a vertex is its u coordinate, as the {x, y, z, u, v} arrays in the frame test
        // show.
        assertEquals(0.0, drawn.get(0).get(0)[3]);
        assertEquals(0.5, drawn.get(1).get(0)[3]);
        assertEquals(7, renderer.getTextureManager().bound);
        assertEquals(java.util.List.of("Player"), renderer.getFontRenderer().drawn);
        assertEquals(2, DrawUtil.rects.size());
        assertEquals(60, DrawUtil.rects.get(0)[2]);
        assertTrue(DrawUtil.rects.get(1)[2] > 50);

        // One cycle from the starting mode stops all drawing of placed graffiti.
        PersonalizationManager.instance.cycleRenderWhen();
        drawn.clear();
        graffiti.render(0, 1.0F, 0);
        assertTrue(drawn.isEmpty());
    }

    @Test
    void graffitiPushedByTheServerAreKeptAndFoundNear() {
        UUID id = UUID.randomUUID();
        ByteBuf buf = Unpooled.buffer();
        NetUtil.writeUtf8(buf, "{\"id\":\"" + id + "\",\"x\":1,\"y\":2,\"z\":3,\"sizeX\":1.5}");
        // The message is delivered on the update channel as if the server had pushed it.
        Client.getInstance().deliver(GraffitiKeys.UPDATE_GRAFFITI, buf);

        assertEquals(1.5F, graffiti.getGraffitiById().get(id).getSizeX());
        // These points lie 1.4 and 1.5 from the graffiti along z; the first counts as near and the
        // second does not.
        assertEquals(1, graffiti.getGraffitiNear(new Vec3(1, 2, 4.4)).size());
        assertTrue(graffiti.getGraffitiNear(new Vec3(1, 2, 4.5)).isEmpty());
        graffiti.clearAll();
        assertTrue(graffiti.getGraffitiById().isEmpty());
    }

    @Test
    void drawsTheCurrentFrameWithItsSprite() {
        graffiti.getRenderer().renderFrame(animation, 32, 32);
        var quad = renderer.getTessellator().drawn.get(0);
        assertEquals(7, renderer.getTextureManager().bound);
        // The 16-pixel frame is half of the 32-pixel texture's width, so u runs from 0 to 0.5.
        assertArrayEquals(new double[]{-1, 31, 0, 0, 1}, quad.get(0));
        assertArrayEquals(new double[]{31, 31, 0, 0.5, 1}, quad.get(1));
    }
}
