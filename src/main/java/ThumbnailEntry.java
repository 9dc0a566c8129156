/*
 * Holds a thumbnail's index, color int, description and image, set once in the constructor and
 * read through Lombok getters.
 */
import java.awt.image.BufferedImage;

import lombok.Getter;

class ThumbnailEntry {
	@Getter
	private int index, color;
	@Getter
	private String description;
	@Getter
	private BufferedImage image;

	public ThumbnailEntry(int index, int color, String description, BufferedImage img) {
		this.index = index;
		this.color = color;
		this.description = description;
		image = img;
	}
}
