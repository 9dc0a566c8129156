/*
 * Checks offer dates, limits and counts on entries parsed from a catalog. parse wraps the given
 * fields in a one-entry list with a random id and a signature, then returns that entry.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.time.Instant;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class OfferTest {
    static Offer parse(String fields) {
        String json = "{\"list\":[{\"id\":\"" + UUID.randomUUID() + "\"," + fields + "}],\"signature\":\"s\"}";
        return JsonUtil.gson.fromJson(json, ContentCatalog.class).getList().get(0);
    }

    @Test
    void datesOfTheOffer() {
        Instant later = Instant.now().plusSeconds(60);
        Offer offer = parse("\"saleEndsAt\":\"" + later + "\",\"promoEndsAt\":\"2020-01-01T00:00:00Z\",\"expiresAt\":\"" + later + "\"");
        // A sale end in the future counts as on sale, and a promo end in the past does not count
        // as active.
        assertTrue(offer.isOnSale());
        assertFalse(offer.isPromoActive());
        assertTrue(offer.hasExpiry());
        assertTrue(offer.isNotExpired());

        Offer open = parse("\"total\":1");
        assertFalse(open.isOnSale());
        assertFalse(open.hasExpiry());
        // An offer with no expiry does not count as not expired.
        assertFalse(open.isNotExpired());
    }

    @Test
    void limitsAndCounts() {
        Offer limited = parse("\"total\":10,\"limit\":4");
        assertEquals(4, limited.getEffectiveLimit());
        // The reduced limit shrinks with the percent, 4 at 0 and 2 at 50, and reaches 0 past 100.
        assertEquals(4, limited.getReducedLimit(0));
        assertEquals(2, limited.getReducedLimit(50));
        assertEquals(0, limited.getReducedLimit(150));
        assertEquals(3 + 6, limited.getCountAtPercent(25));
        assertEquals(6, limited.getCountAtPercent(0));

        Offer unlimited = parse("\"total\":10");
        assertEquals(10, unlimited.getEffectiveLimit());
        assertEquals(1, unlimited.getCountAtPercent(1));
    }

    @Test
    void scaledCountUsesTheStoredCountOrTheTotal() {
        Offer offer = parse("\"total\":10");
        // A new OfferStore replaces the static instance, so the counts start empty.
        new OfferStore();
        // With no stored count the total is used: 10 × 0.5 = 5.
        assertEquals(5, offer.getScaledCount(0.5F));
        OfferStore.instance.counts.put(offer.getId(), 3);
        // The stored count takes the total's place: 3 × 0.5 = 1.5 comes out as 2.
        assertEquals(2, offer.getScaledCount(0.5F));
        // A negative factor gives 0.
        assertEquals(0, offer.getScaledCount(-1F));
    }
}
