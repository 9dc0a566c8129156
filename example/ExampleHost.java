/*
 * Runs one graffiti placement end to end with the mod loaded in the same process. It builds a
 * stone wall in front of the camera and registers one animation and its sprite as world content.
 * It then renders once so the preview lands on the wall, clicks to send it, and ticks the server
 * so it answers. Last, it draws the placed graffiti and asks to place again while the cooldown
 * runs.
 */
import java.io.File;
import java.time.Duration;
import java.util.UUID;

import org.lwjgl.input.Keyboard;

/**
 * An example host: does the game client's part, loads the mod, and plays one graffiti placement
 * against the game-server stand-in, printing what each step gave.
 */
public class ExampleHost {
    public static void main(String[] args) {
        File gameDir = new File("target/game");
        gameDir.mkdirs();
        // The game directory is set before the mod is created; mkdirs makes it if it is missing,
        // and its result is ignored.
        Client.getInstance().gameDir = gameDir;

        // A wall at x = 3 in front of a camera at eye height, looking along +x.
        GameRenderer renderer = GameRenderer.instance();
        Camera camera = renderer.getCamera();
        ItemType stone = new ItemType("stone");
        // The wall face at x = 3 spans y 0 to 3 and z -2 to 2, so a ray from z 0.5 at height 1.6
        // along +x meets it.
        for (int y = 0; y < 4; y++) {
            for (int z = -2; z < 3; z++) {
                camera.getWorld().setBlock(new BlockPos(3, y, z), stone);
            }
        }
        // Previous and current positions are set equal, so any blend between them stays at this
        // point.
        camera.posX = camera.prevPosX = 0.5;
        camera.posY = camera.prevPosY = 1.6;
        camera.posZ = camera.prevPosZ = 0.5;
        camera.setDirection(new Vec3(1, 0, 0));

        // The tests read these arguments as the name drawn under placed graffiti, the number of
        // uses allowed and the cooldown length.
        GameServer server = new GameServer("Player", 3, Duration.ofSeconds(30));
        GraffitiManager graffiti = new PersonalizationMod().graffitiManager;

        // The graffiti content the server would send: one animation and its sprite.
        UUID id = UUID.randomUUID();
        // GameContext.current is set by the PersonalizationMod constructor, so this must come
        // after the mod is created.
        GameWorld world = GameContext.current.world;
        // Index 0 is the texture index that the animation's only frame names.
        world.getTextures().put(0, new Sprite(Textures.load("p13n", "graffiti/smile.png")));
        Animation animation = JsonUtil.gson.fromJson("{\"id\":\"" + id + "\",\"fps\":4,\"frames\":"
                + "[{\"texture\":0,\"u\":0,\"v\":0,\"width\":16,\"height\":16}]}", Animation.class);
        world.getAssets().put(id, animation);

        PersonalizationManager.instance.bindKey(id, Keyboard.KEY_G);
        System.out.println("emotion key: " + PersonalizationManager.instance.getKeyName(id));

        graffiti.startPlacing(animation);
        System.out.println("placing, before a frame: " + graffiti.getStatus().getTitle());
        graffiti.render(0, 1.0F, 0);
        System.out.println("placing, on the wall: " + graffiti.getStatus().getTitle());
        GraffitiInWorld preview = graffiti.getPlacingGraffiti();
        // The tests, with the same camera and wall, expect x 2.99, y 1.6 and yaw 90.
        System.out.printf("preview at %.2f %.2f %.2f, yaw %.0f%n", preview.getX(), preview.getY(), preview.getZ(), preview.getYaw());

        graffiti.onMouseAction(0, true);
        graffiti.onMouseAction(0, false);
        System.out.println("sent: " + graffiti.getStatus().getTitle());
        // The server answers the placement only when it ticks, so the graffiti map stays empty
        // until this call.
        server.tick();
        System.out.println("placed: " + graffiti.getGraffitiById());
        System.out.println("uses left: " + world.getGraffitiData().get(id));
        System.out.println("on cooldown: " + graffiti.isOnCooldown() + " until " + graffiti.getCooldownEnd());

        // The recorded quads are cleared so the count covers only the next frame.
        renderer.getTessellator().drawn.clear();
        graffiti.render(0, 1.0F, 0);
        System.out.println("quads drawn: " + renderer.getTessellator().drawn.size()
                + ", texture bound: " + renderer.getTextureManager().bound
                + ", label text: " + renderer.getFontRenderer().drawn
                + ", bars drawn: " + DrawUtil.rects.size());
        // The cooldown is still running, so the status is the cooldown label; its width and height
        // carry the milliseconds left and the total.
        graffiti.startPlacing(animation);
        ColoredLabel cooldown = graffiti.getStatus();
        System.out.printf("placing again: %s (%.0f of %.0f ms left)%n", cooldown.getTitle(), cooldown.getWidth(), cooldown.getHeight());
    }
}
