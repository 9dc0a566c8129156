/** The class the game client creates when it loads the mod. */
public class PersonalizationMod {
    public final GraffitiManager graffitiManager;

    public PersonalizationMod() {
        ErrorHandler.handler = Throwable::printStackTrace;
        new PersonalizationManager();
        new OfferStore();
        GameContext2.current = new GameContext2();
        graffitiManager = new GraffitiManager(GameContext2.current);
    }
}
