import java.time.Instant;
import java.util.List;
import java.util.UUID;

public interface Offer {
	/** Уникальный идентификатор предложения */
	UUID getId();

	/** Название предложения */
	String getName();

	/** Короткая надпись о предложении */
	String getLabel();

	/** Теги */
	List<String> getTags();

	/** Приоритет */
	int getPriority();

	/** Источник предложения */
	OfferSource getSource();

	/** Когда истекает предложение */
	Instant getExpiresAt();

	/** Когда заканчивается скидка */
	Instant getSaleEndsAt();

	/** Когда заканчивается акция */
	Instant getPromoEndsAt();

	/** Общее количество */
	int getTotal();

	/** Лимит (0 — без лимита) */
	int getLimit();

	/** Является ли предложение бесплатным */
	boolean isFree();

	/** Является ли предложение скрытым */
	boolean isHidden();

	default boolean isOnSale() {
		return getSaleEndsAt() != null && Instant.now().isBefore(getSaleEndsAt());
	}

	default boolean isPromoActive() {
		return getPromoEndsAt() != null && Instant.now().isBefore(getPromoEndsAt());
	}

	default boolean hasExpiry() {
		return getExpiresAt() != null;
	}

	default boolean isNotExpired() {
		return getExpiresAt() != null && Instant.now().isBefore(getExpiresAt());
	}

	default int getEffectiveLimit() {
		return getLimit() == 0 ? getTotal() : getLimit();
	}

	/**
	 * Доля от общего количества по проценту (с округлением вверх) плюс излишек сверх лимита
	 * @param purchasePercent процент от общего количества
	 */
	default int getCountAtPercent(int purchasePercent) {
		int result = 0;

		if (purchasePercent > 0)
			result += (int) Math.ceil(getTotal() * (purchasePercent / 100.0));

		if (getLimit() > 0 && getTotal() > getLimit())
			result += getTotal() - getEffectiveLimit();

		return result;
	}

	/**
	 * Эффективный лимит, уменьшенный на заданный процент (не меньше нуля)
	 * @param rerollPercent процент уменьшения
	 */
	default int getReducedLimit(int rerollPercent) {
		int base = getEffectiveLimit();

		if (rerollPercent == 0)
			return base;

		return Math.max(0, base - (int) Math.floor(base * (rerollPercent / 100.0)));
	}

	/** Сохранённое количество для предложения (или общее количество), умноженное на коэффициент */
	default int getScaledCount(float scale) {
		return Math.max(0, (int) Math.ceil(OfferStore.instance.counts.getOrDefault(getId(), getTotal()) * scale));
	}
}
