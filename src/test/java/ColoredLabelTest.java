/*
 * Checks label titles: translated keys, the red forms prefixed with §c, and raw keys kept as
 * given. It also checks that errors thrown by ColoredLabel and RgbColor reach ErrorHandler.handler
 * and are still rethrown to the caller.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ColoredLabelTest {
    @Test
    void titlesAreTranslatedRedOrRaw() {
        assertEquals("Рисуем", ColoredLabel.ofTranslated("p13n.graffiti.draw").getTitle());
        assertEquals("§cСлишком далеко", ColoredLabel.ofTranslatedRed("p13n.graffiti.too_far0").getTitle());
        // ofRed adds the colour code but does not translate the key.
        assertEquals("§cp13n.unknown", ColoredLabel.ofRed("p13n.unknown").getTitle());
        assertEquals("p13n.graffiti.draw", ColoredLabel.ofRaw("p13n.graffiti.draw").getTitle());
    }

    @Test
    void errorsGoToTheHandlerAndOn() {
        List<Throwable> errors = new ArrayList<>();
        ErrorHandler.handler = errors::add;
        Throwable thrown = assertThrows(NullPointerException.class, () -> ColoredLabel.ofTranslated(null));
        // The handler receives the same exception object that reached the caller.
        assertEquals(List.of(thrown), errors);
        assertThrows(NullPointerException.class, () -> new RgbColor().setColor(null));
        assertEquals(2, errors.size());
    }
}
