/*
 * Runs the player's graffiti flow: a placement preview, its submission to the server, the cooldown
 * and status text, and per-frame rendering. startPlacing creates the preview, and each render call
 * moves it to the face under the crosshair. A left-button release calls submitGraffiti, which
 * moves the sticker into activeGraffiti while the request is pending. The completion callback runs
 * on the GameRenderer executor and either records an error or files the sticker under its server
 * id in graffitiById. It also updates the cooldown from the response.
 */
import com.google.common.base.Strings;

import dev.xdark.feder.GlobalSerializers;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class GraffitiManager {

    private final NameTagRenderer renderer;
    private final GraffitiNetworkClient requestSender;
    /**
     * Graffiti confirmed by the server, keyed by the id from the response; these are drawn each
     * frame and searched for labels.
     */
    private final Map<UUID, GraffitiInWorld> graffitiById = new HashMap<>();
    /**
     * Graffiti submitted but not yet answered; while this list is non-empty, getStatus shows the
     * animated draw text.
     */
    private final List<GraffitiInWorld> activeGraffiti = new ArrayList<>();

    /**
     * The preview; null when not placing. Its position is set to null when the placement ray finds
     * no usable face.
     */
    private GraffitiInWorld placingGraffiti;
    private Instant cooldownEnd;
    private Instant lastPlacedAt;
    /**
     * Set on a press while placing, so that only a release following that press triggers submit or
     * cancel.
     */
    private boolean pressed;

    /**
     * The last submission error, shown by getStatus; a timer clears it 3 seconds later unless a
     * newer error has replaced it.
     */
    private String errorMessage = null;

    public GraffitiManager(GameContext context) {
        requestSender = new GraffitiNetworkClient(this);
        renderer = new NameTagRenderer(GameRenderer.instance(), context.world.getAssets(), context.world.getTextures());
    }

    //handles mouse click to place graffiti
    public boolean onMouseAction(int btn, boolean pressed) {
        // With no preview, or button -1, the event is reported as not handled.
        if (placingGraffiti == null || btn == -1) {
            return false;
        }

        // A press only arms the action; the work happens on release. A release with no recorded
        // press falls through and returns true.
        if (pressed) {
            this.pressed = true;
        } else if (this.pressed) {
            this.pressed = false;
            if (btn == 0) { //LMB
                submitGraffiti();
                return true;
            }
            if (btn == 1) {
                cancelPlacing();
                return true;
            }
            // Other buttons released after a press are reported as not handled.
            return false;
        }
        return true;
    }

    //checks if we are on cooldown
    public boolean isOnCooldown() {
        return cooldownEnd != null && Instant.now().isBefore(cooldownEnd);
    }

    public ColoredLabel getStatus() {
        GraffitiInWorld sticker = getPlacingGraffiti();
        if (sticker != null) {
            // Being in placement mode clears any leftover error text.
            errorMessage = null;
            // The arguments are the remaining and total cooldown in ms. Example: placed at 0,
            // expiring at 30000, now 10000 gives 20000 and 30000.
            if (cooldownEnd != null && lastPlacedAt != null && Instant.now().isBefore(cooldownEnd)) {
                return ColoredLabel.ofTranslatedAt("p13n.graffiti.cooldown",
                        cooldownEnd.toEpochMilli() - Instant.now().toEpochMilli(),
                        cooldownEnd.toEpochMilli() - lastPlacedAt.toEpochMilli()
                );
            }
            // submitGraffiti also refuses to send while isOrigin reports true.
            if (sticker.isOrigin()) {
                return ColoredLabel.ofTranslatedRed("p13n.graffiti.too_far0"
                );
            }
            return ColoredLabel.ofTranslated("p13n.graffiti.draw_resize_cancel"
            );
        }
        if (errorMessage != null) {
            return ColoredLabel.ofRed(
                    errorMessage
            );
        }
        if (!activeGraffiti.isEmpty()) {
            // The dot count cycles 1, 2, 3 every 500 ms. Example: 1700 ms / 500 = 3, and 3 % 3 + 1
            // gives one dot.
            return ColoredLabel.ofRaw(TextTranslator.translate("p13n.graffiti.draw") + Strings.repeat(".", (int) (System.currentTimeMillis() / 500L % 3) + 1));
        }
        // Null means there is no status to show.
        return null;
    }

    public void submitGraffiti() {
        // The local copy keeps the callback pointing at this sticker after cancelPlacing nulls the
        // field.
        var sticker = placingGraffiti;
        if (sticker == null) {
            return;
        }
        if (sticker.isOrigin()) {
            return;
        }
        if (isOnCooldown()) {
            return;
        }
        // The sticker stops being the preview and from here is drawn from activeGraffiti.
        cancelPlacing();
        sticker.setTransparent(true); //until the server answers
        activeGraffiti.add(sticker);
        UUID pid = sticker.getPrototypeId();
        requestSender.submit(
                //coords
                sticker.getX(),
                sticker.getY(),
                sticker.getZ(),

                //scale
                sticker.getSizeX(),

                //angles
                sticker.getYaw(),
                sticker.getPitch(),
                sticker.getRoll(),

                //prototype
                pid
        ).whenCompleteAsync((res, err) -> {
            // Whether the request succeeded or failed, the sticker leaves the pending list and
            // becomes opaque.
            sticker.setTransparent(false);
            activeGraffiti.remove(sticker);
            if (err != null) {
                // The exception message is used as a translation key.
                String text = TextTranslator.translate(err.getMessage());
                errorMessage = text;
                Scheduler.executor.schedule(() -> {
                    // The text is compared so that this timer does not erase a newer error set
                    // after it.
                    if (text.equals(errorMessage)) {
                        errorMessage = null;
                    }
                }, 3, TimeUnit.SECONDS);
                return;
            }
            // On success the response must carry an "id" string in UUID form; UUID.fromString
            // throws otherwise.
            lastPlacedAt = Instant.now();
            sticker.setCreated(Instant.now());
            UUID id = UUID.fromString(res.get("id").getAsString());
            graffitiById.put(id, sticker);
            // The optional "left" object replaces the world's stored data for this prototype id.
            if (res.has("left")) {
                GraffitiData d = GlobalSerializers.fromJson(res.get("left"), GraffitiData.class);
                GameContext.current.world.getGraffitiData().put(pid, d);
            }
            // "expire" is parsed as an ISO-8601 instant; if it is absent, the previous cooldown
            // stays.
            if (res.has("expire")) {
                cooldownEnd = Instant.parse(res.get("expire").getAsString());
            }
        }, GameRenderer.instance());
    }

    //starts a placement preview for the given graffiti
    public void startPlacing(Animation animation) {
        // Each new preview starts square at size 1.5 and transparent.
        GraffitiInWorld s = new GraffitiInWorld();
        s.setSizeX(1.5F);
        s.setSizeY(1.5F);
        s.setTransparent(true);
        s.setPrototypeId(animation.getId());
        placingGraffiti = s;
    }

    //changes the preview's scale by delta, kept within 0.2..2.0
    public boolean adjustScale(float delta) {
        GraffitiInWorld g = placingGraffiti;
        if (g == null) {
            return false;
        }
        // Example: 1.9 + 0.3 = 2.2 clamps to 2.0. sizeY copies sizeX, so the sticker stays square.
        float newScale = (float) MathHelper.clamp(g.getSizeX() + delta, 0.2d, 2.0d);
        g.setSizeX(newScale);
        g.setSizeY(newScale);
        return true;
    }

    //drops the preview and all known graffiti
    public void clearAll() {
        // Cooldown, last placement time and error text are kept.
        cancelPlacing();
        activeGraffiti.clear();
        graffitiById.clear();
    }

    public void cancelPlacing() {
        placingGraffiti = null;
    }

    //returns graffiti whose size is larger than its distance to the point
    public List<GraffitiInWorld> getGraffitiNear(Vec3 point) {
        List<GraffitiInWorld> out = new ArrayList<>();
        for (GraffitiInWorld graffiti : graffitiById.values()) {
            // The test is strict: with sizeX 1.5, a graffiti 1.2 away is included and one 1.5 away
            // is not.
            if (point.distanceTo(graffiti.getX(), graffiti.getY(), graffiti.getZ()) < graffiti.getSizeX()) {
                out.add(graffiti);
            }
        }
        return out;
    }

    //renders the placement preview, all known graffiti and labels of graffiti near the crosshair
    public void render(int w, float partialTicks, long dn) {
        // With NEVER, nothing is drawn and the preview is not repositioned either.
        if (PersonalizationManager.instance.settings.renderWhen == RenderMode.NEVER) {
            return;
        }
        Camera camera = GameRenderer.instance().getCamera();
        if (placingGraffiti != null) {
            // Placement reaches 10 blocks. A miss or a ROCK block sets the preview position to
            // null and skips drawing it.
            RayHit hit = camera.rayCast(null, 10.0d, partialTicks);
            if (hit != null && camera.getWorld().getState(hit.getBlock()).getBlockType() != RockItems.ROCK) {
                // The point is pulled 0.01 back toward the camera so the sticker sits just in
                // front of the face.
                Vec3 pos = hit.pos.copy().subtract(camera.getDirection().copy().scale(0.01d));
                placingGraffiti.setPosition(pos);
                // Yaw comes from the face's horizontal index and pitch from its vertical offset,
                // each times 90 degrees.
                float y = hit.direction.getHorizontalIndex() * 90;
                float p = hit.direction.getYOffset() * 90;
                float r = 0.0F;

                // On floors and ceilings the face gives no heading, so the roll comes from the
                // camera position interpolated by partialTicks. This turns the sticker toward
                // the viewer.
                if (hit.direction == Direction.UP || hit.direction == Direction.DOWN) {
                    double bx = camera.prevPosX + (camera.posX - camera.prevPosX) * partialTicks;
                    double by = camera.prevPosY + (camera.posY - camera.prevPosY) * partialTicks;
                    double bz = camera.prevPosZ + (camera.posZ - camera.prevPosZ) * partialTicks;
                    float yaw = (float) pos.subtract(new Vec3(bx, by, bz)).toYaw();
                    if (hit.direction == Direction.DOWN) {
                        // For ceilings the yaw is mirrored; for example, 30 becomes -210.
                        yaw = -yaw - 180.0F;
                    }
                    // Example: a yaw of 120 gives a roll of 30.
                    r = yaw - 90.0F;
                }

                placingGraffiti.setRotation(y, p, r);
                renderer.renderEntities(partialTicks, Collections.singletonList(placingGraffiti));
            } else {
                placingGraffiti.setPosition(null);
            }
        }

        // Confirmed graffiti are drawn before pending ones every frame.
        renderer.renderEntities(partialTicks, graffitiById.values());
        renderer.renderEntities(partialTicks, activeGraffiti);

        // A shorter 4-block ray picks whose labels are shown, using graffiti near where that ray
        // ends.
        RayHit hit2 = camera.rayCast(null, 4.0d, partialTicks);
        if (hit2 != null) {
            for (GraffitiInWorld graffiti : getGraffitiNear(hit2.getEndPos())) {
                renderer.renderLabel(partialTicks, graffiti);
            }
        }

    }

    public NameTagRenderer getRenderer() {
        return renderer;
    }

    public GraffitiNetworkClient getRequestSender() {
        return requestSender;
    }

    /**
     * Returns the live map, so changes made through it affect rendering and lookups.
     */
    public Map<UUID, GraffitiInWorld> getGraffitiById() {
        return graffitiById;
    }

    /**
     * Returns the live pending list that the completion callback modifies.
     */
    public List<GraffitiInWorld> getActiveGraffiti() {
        return activeGraffiti;
    }

    public GraffitiInWorld getPlacingGraffiti() {
        return placingGraffiti;
    }

    public Instant getCooldownEnd() {
        return cooldownEnd;
    }

    public Instant getLastPlacedAt() {
        return lastPlacedAt;
    }

    public boolean isPressed() {
        return pressed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
