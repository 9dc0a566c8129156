/*
 * Draws graffiti items in the world as textured quads rotated by yaw, pitch and roll, plus their
 * countdown bars, text labels and single animation frames for flat previews. It uses the game
 * renderer's camera, tessellator and texture manager. Animations are looked up by prototype UUID,
 * and each frame names its sprite by an int index into the texture map. The frame shown comes from
 * the wall clock, so every item sharing an animation shows the same frame at the same moment.
 * renderEntities sets up the camera offset and blend state before calling renderSprites, while
 * renderLabel and renderFrame set their own state.
 */
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import org.lwjgl.opengl.GL11;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

public class NameTagRenderer {
    private final GameRenderer context;
    private final Map<UUID, Animation> animations;
    private final Int2ObjectMap<Sprite> textureById;

    public void renderLabel(float partialTicks, GraffitiInWorld graffitiInWorld) {
        GL.pushMatrix();
        Camera activeRenderInfo = this.context.getCamera();
        // Moves the origin to minus the camera position, interpolated between the last tick and
        // the current one. For example, prev 10, now 12 and partialTicks 0.5 give -11, so the
        // world coordinates that follow are relative to the viewer.
        GL.translate(-(activeRenderInfo.prevPosX + (activeRenderInfo.posX - activeRenderInfo.prevPosX) * partialTicks), -(activeRenderInfo.prevPosY + (activeRenderInfo.posY - activeRenderInfo.prevPosY) * partialTicks), -(activeRenderInfo.prevPosZ + (activeRenderInfo.posZ - activeRenderInfo.prevPosZ) * partialTicks));
        GL.translate(graffitiInWorld.getX(), graffitiInWorld.getY(), graffitiInWorld.getZ());
        double scale = 0.015;
        GL.scale(scale, scale, scale);

        GL.rotate(180.0f, 0.0f, 1.0f, 0.0f);
        // Uses the same yaw, pitch and roll order as renderSprites, with yaw turned about negative
        // Y. The sequence is wrapped in two 180° turns and a shift of 2 units along local Z.
        GL.rotate(graffitiInWorld.getYaw(), 0.0f, -1.0f, 0.0f);
        GL.translate(0.0f, 0.0f, -2.0f);
        GL.rotate(graffitiInWorld.getPitch(), 1.0f, 0.0f, 0.0f);
        GL.rotate(graffitiInWorld.getRoll(), 0.0f, 0.0f, 1.0f);
        GL.rotate(180.0f, 0.0f, 0.0f, 1.0f);
        // Scaling by the item's size after the rotations makes the bar and text grow with the
        // sprite's size.
        GL.scale(graffitiInWorld.getSizeX(), graffitiInWorld.getSizeY(), 1.0f);
        // Depth testing stays on but depth writes are off, so the label can be hidden behind
        // geometry without occluding anything drawn after it.
        GL.depthMask(false);
        GL.enableDepth();
        long remaining = graffitiInWorld.getRemainingMillis();
        // The bar is drawn only while time remains; at zero or below it is not shown.
        if (remaining > 0) {
            GL.pushMatrix();
            float startX = -15.0F;
            float startY = -40.0f;
            int maxWidth = 60;
            int height = 8;

            GL.translate(startX, startY, 0.0f);
            // The bar is 60 by 8 units, offset by (-15, -40) and then halved in both directions by
            // this scale.
            GL.scale(0.5f, 0.5f, 1.0f);
            // Фон полоски (полупрозрачный черный)
            DrawUtil.drawRect(0, 0, maxWidth, height, 0x80000000);

            // Заполнение (зеленый)
            double progress = (double) remaining / graffitiInWorld.getDurationMillis();
            // The fill is the fraction of time left, clamped to 0..1. For example, 3000 of 6000 ms
            // gives 0.5 and a fill 30 units wide. A duration of 0 makes the division infinite,
            // which clamps to a full bar.
            int fillWidth = (int)(maxWidth * MathHelper.clamp(progress, 0, 1));
            DrawUtil.drawRect(0, 0, fillWidth, height, DrawUtil.rgba(50, 205, 50, 255)); // LimeGreen
            GL.popMatrix();


        }
        FontRenderer fontRenderer = GameRenderer.getInstance().getFontRenderer();
        String text = graffitiInWorld.getText();
        if (text != null) {
            int i = 0;
            // Each newline-separated line is centred by shifting it left by half its width, then
            // placed one font height below the previous line.
            for (String line : text.split("\n")) {
                GL.pushMatrix();
                GL.translate(fontRenderer.getStringWidth(line) / -2.0f, 0f, 0f);
                fontRenderer.drawStringWithShadow(line, 0f, i * fontRenderer.fontHeight, 0xFFFFFFFF);
                GL.popMatrix();
                i++;
            }
        }


        // Restores depth writes and pops the matrix pushed at the start of the method. Every push
        // in between is matched by its own pop, which keeps the stack balanced.
        GL.depthMask(true);
        GL.popMatrix();
    }


    /**
     * The interpolated camera position is subtracted once here, so renderSprites can translate
     * each item by its raw world coordinates.
     */
    public void renderEntities(float partialTicks, Collection<GraffitiInWorld> list) {
        Camera activeRenderInfo = this.context.getCamera();
        double x = activeRenderInfo.prevPosX + (activeRenderInfo.posX - activeRenderInfo.prevPosX) * partialTicks;
        double y = activeRenderInfo.prevPosY + (activeRenderInfo.posY - activeRenderInfo.prevPosY) * partialTicks;
        double z = activeRenderInfo.prevPosZ + (activeRenderInfo.posZ - activeRenderInfo.prevPosZ) * partialTicks;

        GL.pushMatrix();
        GL.translate(-x, -y, -z);
        // Flips Y, which is why renderSprites negates each item's Y before translating.
        GL.scale(1.0f, -1.0f, 1.0f);
        // Enable blending and proper alpha
        GL.blendFuncSeparate(
                SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA,
                SourceFactor.ONE, DestFactor.ZERO
        );
        // Blending is enabled after the separate blend function above is set. Colour is blended by
        // source alpha, while destination alpha is replaced by source alpha.
        GL.enableDepth();
        GL.enableAlpha();
        GL.enableBlend();

        renderSprites(list);

        // Only blending is turned off again; depth and alpha testing stay enabled for whatever
        // draws next.
        GL.disableBlend();

        GL.popMatrix();
    }

    private void renderSprites(Collection<GraffitiInWorld> list){
        // One clock reading serves every item, so all items with the same animation stay on the
        // same frame within a call.
        long renderStartTime = System.currentTimeMillis();
        Tessellator tessellator = this.context.getTessellator();
        BufferBuilder bufferBuilder = tessellator.getBuffer();
        for (GraffitiInWorld e : list) {
            UUID prototypeId = e.getPrototypeId();

            Animation animation = animations.get(prototypeId);
            // Items whose prototype has no animation are skipped without drawing.
            if (animation == null) continue;
            Frame[] frames = animation.getFrames();
            int fps = animation.getFps();
            double frameMs = 1000.0 / fps;
            // The frame index is wall-clock milliseconds divided by the frame length, wrapped by
            // the frame count. For example, 10 fps gives 100 ms frames; at 12345 ms with 4 frames,
            // 123.45 % 4 = 3.45, which gives frame 3. An empty frame array makes the index 0, and
            // the lookup then throws.
            int idx = (int) (renderStartTime / frameMs % frames.length);
            Frame frame = frames[idx];

            // An index absent from the map returns null, which then fails at getTexture.
            Sprite sprite = this.textureById.get(frame.getTextureIndex());

            double x = e.getX();
            // Y is negated to cancel the Y flip set up in renderEntities.
            double y = -e.getY();
            double z = e.getZ();
            float sizeX = e.getSizeX();
            float sizeY = e.getSizeY();
            Texture texture = sprite.getTexture();
            // The reciprocals of the texture size turn pixel frame coordinates into 0..1 UVs. For
            // example, u 64 on a texture 256 wide gives 0.25.
            float textureWidth = 1.0f / texture.getWidth();
            float textureHeight = 1.0f / texture.getHeight();
            float u0 = frame.getU();
            float v0 = frame.getV();
            float u1 = u0 + frame.getWidth();
            float v1 = v0 + frame.getHeight();
            // Each item gets two passes. Layer 0 draws the visible face, and layer 1 draws a
            // half-transparent black copy turned 180° to back it.
            for (int layer = 0; layer < 2; layer++) {
                bufferBuilder.begin(GL11.GL_QUADS, VertexFormat.POSITION_TEX);
                float[] uv;
                if (layer == 1) {
                    // Тень
                    GL.color(0.0f, 0.0f, 0.0f, 0.5f);
                    // These UVs mirror the main face horizontally. Combined with the 180° turn,
                    // this makes the shadow line up with the front image when both are seen from
                    // the same side.
                    uv = new float[]{
                            u1 * textureWidth, v1 * textureHeight,  // Bottom-right
                            u0 * textureWidth, v1 * textureHeight,  // Bottom-left
                            u0 * textureWidth, v0 * textureHeight,  // Top-left
                            u1 * textureWidth, v0 * textureHeight   // Top-right
                    };
                } else {
                    // Основные грани
                    long age = e.getAgeMillis();
                    // Alpha rises from 0.5 to 1 over the first 1500 ms of age; for example, 750 ms
                    // gives 0.75. Transparent items stay at 0.5.
                    GL.color(1.0f, 1.0f, 1.0f, 0.5f + (e.isTransparent() ? 0.0f: 0.5f * Math.min(1.0f, age / 1500f)));
                    uv = new float[]{
                            u0 * textureWidth, v1 * textureHeight,
                            u1 * textureWidth, v1 * textureHeight,
                            u1 * textureWidth, v0 * textureHeight,
                            u0 * textureWidth, v0 * textureHeight
                    };
                }
                // The quad is centred on the local origin and spans half its size in each
                // direction.
                float vx0 = e.getSizeX() / -2.0f;
                float vy0 = e.getSizeY() / -2.0f;

                bufferBuilder.pos(vx0, vy0 + sizeY, 0.0D).tex(uv[0], uv[1]).endVertex();     // bottom-left
                bufferBuilder.pos(vx0 + sizeX, vy0 + sizeY, 0.0D).tex(uv[2], uv[3]).endVertex(); // bottom-right
                bufferBuilder.pos(vx0 + sizeX, vy0, 0.0D).tex(uv[4], uv[5]).endVertex();     // top-right
                bufferBuilder.pos(vx0, vy0, 0.0D).tex(uv[6], uv[7]).endVertex();                 // top-left

                // The texture is bound after the vertices are queued but before draw, and draw is
                // when the texture is actually used.
                this.context.getTextureManager().bindTexture(sprite.getTextureId());

                // Each pass pushes its own matrix, so its translation and rotations start from the
                // camera-relative matrix set up in renderEntities.
                GL.pushMatrix();

                GL.translate(x, y, z);
                GL.rotate(e.getYaw(), 0.0f, -1.0f, 0.0f);
                GL.rotate(e.getPitch(), 1.0f, 0.0f, 0.0f);
                GL.rotate(e.getRoll(), 0.0f, 0.0f, 1.0f);

                // The shadow layer faces the other way
                if (layer == 1) {
                    GL.rotate(180.0f, 0.0f, 1.0f, 0.0f);
                }

                tessellator.draw();

                GL.popMatrix();
            }
        }
    }

    /**
     * Draws the current frame as a width-by-height quad with its corner at (-1, -1), choosing the
     * frame by the same clock rule as renderSprites. It leaves blend, depth, alpha and texture
     * state enabled afterwards.
     */
    public void renderFrame(Animation clip, int width, int height) {
        BufferBuilder bufferBuilder = this.context.getTessellator().getBuffer();
        long renderStartTime = System.currentTimeMillis();
        Frame[] frames = clip.getFrames();
        int fps = clip.getFps();
        double frameMs = 1000.0 / fps;
        int idx = (int) (renderStartTime / frameMs % frames.length);
        Frame frame = frames[idx];
        Sprite sprite = this.textureById.get(frame.getTextureIndex());
        double x = -1;
        double y = -1;
        Texture texture = sprite.getTexture();
        float textureWidth = 1.0f / texture.getWidth();
        float textureHeight = 1.0f / texture.getHeight();
        float u0 = frame.getU();
        float v0 = frame.getV();
        float u1 = u0 + frame.getWidth();
        float v1 = v0 + frame.getHeight();
        bufferBuilder.begin(GL11.GL_QUADS, VertexFormat.POSITION_TEX);

        bufferBuilder.pos(x, y + height, 0.0D).tex(u0*textureWidth, v1*textureHeight).endVertex();
        bufferBuilder.pos(x + width, y + height, 0.0D).tex( u1*textureWidth, v1*textureHeight).endVertex();
        bufferBuilder.pos(x + width, y, 0.0D).tex(u1*textureWidth, v0*textureHeight).endVertex();
        bufferBuilder.pos(x, y, 0.0D).tex(u0*textureWidth, v0*textureHeight).endVertex();

        GL.blendFuncSeparate(
                SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA,
                SourceFactor.ONE, DestFactor.ZERO
        );
        // Sets the colour to opaque white so the texture shows unchanged, whatever tint the sprite
        // passes left behind.
        GL.color(1.0f, 1.0f, 1.0f, 1.0f);
        GL.enableDepth();
        GL.enableAlpha();
        GL.enableBlend();
        GL.enableTexture2D();
        this.context.getTextureManager().bindTexture(sprite.getTextureId());

        this.context.getTessellator().draw();
    }

    public NameTagRenderer(GameRenderer context, Map<UUID, Animation> animations, Int2ObjectMap<Sprite> textureById) {
        this.context = context;
        this.animations = animations;
        this.textureById = textureById;
    }
}
