/** The class the game client creates when it loads the mod. */
public class PersonalizationMod {
    public final GraffitiManager graffitiManager;

    public PersonalizationMod() {
        ErrorHandler.handler = Throwable::printStackTrace;
        new PersonalizationManager();
        new OfferStore();
        GameContext.current = new GameContext();
        graffitiManager = new GraffitiManager(GameContext.current);
    }
}
