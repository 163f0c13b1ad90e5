/*
 * Holds twelve beauty-tip texts with their pictures and prepares a TextPanel that shows one chosen
 * tip, alongside two static helpers for image scaling and text wrapping. The int constructor loads
 * the pictures from resources and fills the tips. When the screen is at most 160 pixels tall it
 * shrinks the pictures with scaleImage, then sizes and places the panel and gives it tips[i].
 * scaleImage is an area-averaging resampler over ARGB pixel arrays, and wrapText splits a string
 * into lines that fit a font width, with a '#' after a space forcing a break. The int constructor
 * reads GameScreen.screenWidth, screenHeight and backgroundImage, so those must be set before it
 * runs.
 */
package unnamed;

import java.util.Vector;

import com.dortavex.SaveTheShips.TextPanel;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class BeautyTips {

	/**
	 * Loaded from 14.png and, like picture1 to picture11, scaled down on screens at most 160
	 * pixels tall.
	 */
	Image picture14;

	TextPanel textPanel;

	/**
	 * Index into tips taken from the constructor argument; tips has twelve entries, so 0 to 11 are
	 * the usable values.
	 */
	int tipIndex;
	Image picture1;
	Image picture2;
	Image picture3;
	Image picture4;
	Image picture5;

	Image picture6;
	Image picture7;
	Image picture8;
	Image picture9;
	Image picture10;
	Image picture11;

	/**
	 * Filled by the int constructor inside the same try block as the image loads, so a failed load
	 * earlier in that block leaves it null.
	 */
	private String[] tips;

	/**
	 * Truncates toward zero because the multiply happens before the divide, e.g. percentOf(240,
	 * 65) is 15600 / 100 = 156.
	 */
	public static int percentOf(int val, int per) {
		return val * per / 100;
	}

	/**
	 * Area-averaging resize to exactly dstWidth by dstHeight, ignoring the aspect ratio. A size of
	 * 0 divides by zero in the weight tables. Returns a new image with alpha.
	 */
	public static Image scaleImage(Image src, int dstWidth, int dstHeight) {
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		// The whole source is read into one ARGB array, row-major with stride srcWidth, so source
		// pixel (xx, yy) sits at yy * srcWidth + xx.
		int[] oldRGB = new int[srcWidth * srcHeight];
		src.getRGB(oldRGB, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		int[] newRGB = new int[dstWidth * dstHeight];
		// precompute the x-weights table
		final int xWeightAccDen = 16;

		// Entry x is the left edge of destination column x in source pixels with four fraction
		// bits (units of 1/16 pixel), so the last entry is exactly srcWidth * 16. For srcWidth 100
		// and dstWidth 30, entry 1 is 1600 / 30 = 53, that is 3 whole pixels and 5/16.
		int[] xAccWeights = new int[dstWidth + 1];
		for (int x = 0; x < dstWidth + 1; x++) {
			xAccWeights[x] = (x * srcWidth << 4) / dstWidth;
		}

		// Per destination column, how much of its first and last source column it covers, in
		// sixteenths. In the example, column 0 takes 16 - 0 = 16 of source column 0 and 53 % 16 =
		// 5 of source column 3; source columns 1 and 2 between them get the full 16 in the loop
		// below.
		int[] xWeightsLow = new int[dstWidth];
		int[] xWeightsHigh = new int[dstWidth];
		for (int x = 0; x < dstWidth; x++) {
			xWeightsLow[x] = xWeightAccDen - xAccWeights[x] % xWeightAccDen;
			xWeightsHigh[x] = xAccWeights[x + 1] % xWeightAccDen;
		}

		// The same fixed-point edges for rows; the row weights derived from them are computed
		// inside the y loop instead of in tables.
		int[] yAccWeights = new int[dstHeight + 1];
		for (int y = 0; y < dstHeight + 1; y++) {
			yAccWeights[y] = (y * srcHeight << 4) / dstHeight;
		}

		// y-weighting table is not stored but recreated
		int yWeight;
		int xWeight;

		int weightSum;
		int p, pa;
		int red, green, blue, alpha;
		int areaWeight;

		for (int y = 0; y < dstHeight; y++) {

			final int yAccWeightLow = yAccWeights[y];
			final int yAccWeightHigh = yAccWeights[y + 1];

			// yLow and yHigh are the first and last source rows this output row touches. For the
			// last output row yHigh equals srcHeight, one past the image, but yWeightHighW is then
			// 0 and the yWeight check below keeps that row from being read.
			final int yLow = yAccWeightLow >>> 4;
			final int yHigh = yAccWeightHigh >>> 4;

			final int yWeightLowW = xWeightAccDen - yAccWeightLow
					% xWeightAccDen;
			final int yWeightHighW = yAccWeightHigh % xWeightAccDen;

			for (int x = 0; x < dstWidth; x++) {

				final int xAccWeightLow = xAccWeights[x];
				final int xAccWeightHigh = xAccWeights[x + 1];

				// Likewise xHigh is srcWidth for the last column, where xWeightsHigh is 0 and the
				// xWeight check skips the read.
				final int xLow = xAccWeightLow >>> 4;
				final int xHigh = xAccWeightHigh >>> 4;

				// Accumulators restart for each output pixel: weightSum collects covered area,
				// alpha collects area times source alpha.
				weightSum = 0;

				alpha = red = green = blue = 0;

				for (int yy = yLow; yy <= yHigh; yy++) {
					// When the span lies inside one source row (enlarging), the weight is the
					// span's fractional height; otherwise the first and last rows get partial
					// weights and rows between them the full 16.
					if (yLow == yHigh)
						yWeight = yAccWeightHigh - yAccWeightLow;
					else if (yy == yLow) {
						yWeight = yWeightLowW;
					} else if (yy == yHigh) {
						yWeight = yWeightHighW;
					} else
						yWeight = xWeightAccDen;

					// When the image is enlarged more than 16 times, two edges can round to the
					// same value, e.g. srcHeight 1 and dstHeight 32 give yAccWeights 0 and 0 for
					// row 0. That row then gathers no weight and its pixels come out as 0, fully
					// transparent.
					if (yWeight != 0)
						for (int xx = xLow; xx <= xHigh; xx++) {
							// Same choice as for rows, using the column tables built above.
							if (xLow == xHigh)
								xWeight = xAccWeightHigh - xAccWeightLow;
							else if (xx == xLow) {
								// areaWeight = yWeight * xWeight is at most 256 per source pixel.
								xWeight = xWeightsLow[x];
							} else if (xx == xHigh) {
								xWeight = xWeightsHigh[x];
							} else
								xWeight = xWeightAccDen;

							if (xWeight != 0) {
								// Overlap area between the output pixel and this source pixel, in
								// 1/256 pixel units.
								areaWeight = yWeight * xWeight;
								weightSum += areaWeight;
								p = oldRGB[yy * srcWidth + xx];
								// Fully transparent source pixels still add to weightSum but not
								// to the colour sums, so they lower the result's opacity without
								// tinting its colour.
								pa = p >>> 24;
								if (pa != 0) {
									pa *= areaWeight;// this is pre-multiply
													// alpha
									alpha += pa;
									// Each channel is weighted by alpha times area, so more opaque
									// pixels count more in the colour.
									red += pa * (p >>> 16 & 0xff);
									green += pa * (p >>> 8 & 0xff);
									blue += pa * (p & 0xff);
								}
							}
						}
				}

				// Colour is divided by the total weighted alpha, giving an alpha-weighted mean,
				// while alpha is divided by the area, giving plain mean opacity. Half the area
				// opaque white and half fully transparent gives red 255 and alpha 255 / 2 = 127.
				// With alpha 0 everything stays 0, a transparent black pixel, and weightSum is
				// never divided by.
				if (alpha > 0) {
					red /= alpha;
					green /= alpha;
					blue /= alpha;
					alpha /= weightSum;
				}

				// After the divisions each channel is at most 255, so the four values pack into
				// ARGB without masking.
				newRGB[x + y * dstWidth] = (alpha << 24 | red << 16
						| green << 8 | blue);

			}// for x
		}// for y

		// processAlpha true keeps the averaged transparency in the new image.
		return Image.createRGBImage(newRGB, dstWidth, dstHeight, true);
	}

	int mode;

	/**
	 * Builds the display for tip i; i must be 0 to 11, since tips[i] is read without a check.
	 */
	public BeautyTips(int i) {
		// Every load and the tips array share one try block: the first resource that fails skips
		// all later assignments in it, and the exception is only printed, so construction carries
		// on with whatever was set.
		try {

			// The image from bg14.png is created and not kept, so its only effect here is that a
			// failure to load it skips everything after it in the block.
			Image.createImage("/res/game/bg14.png");
			picture1 = Image.createImage("/res/game/1.png");
			picture2 = Image.createImage("/res/game/2.png");
			picture3 = Image.createImage("/res/game/3.png");
			picture4 = Image.createImage("/res/game/4.png");
			picture5 = Image.createImage("/res/game/5.png");
			picture6 = Image.createImage("/res/game/6.png");
			picture7 = Image.createImage("/res/game/7.png");
			picture8 = Image.createImage("/res/game/8.png");
			picture9 = Image.createImage("/res/game/9.png");
			picture10 = Image.createImage("/res/game/10.png");
			picture11 = Image.createImage("/res/game/11.png");
			picture14 = Image.createImage("/res/game/14.png");

			// Order matters because tipIndex selects by position, from the eyes tip at 0 to the
			// dry-skin tip at 11.
			tips = new String[] {
					"Eyes are the “Mirror of the soul” - cliché"
							+ "d but true! You would want your eyes – the main feature of your face "
							+ "to sparkle with good health and happiness.Dull, lifeless and bloodshot"
							+ " eyes are the result of many factors – illness, fatigue, inadequate di"
							+ "et and dryness. The whites appear pinkish or greenish yellow at times "
							+ "due to lack of sleep, too much alcohol or a weak liver.Reading in ina"
							+ "dequate lighting or keeping the book or paper too close causes the eye"
							+ "s to squint and redden. Reading material should be kept at least 10 in"
							+ "ches away from the eyes.Wearing make-up or lenses will be a stopgap ar"
							+ "rangement for sparkling eyes- in fact using too much make up will harm "
							+ "the delicate skin around the eyes.To be absolutely confident of shinin"
							+ "g sparkling eyes would be to work on your system internally – begin wit"
							+ "h the most basic method – drink enough water, a minimum of 2 liters a d"
							+ "ay.Eat adequate quantities of vitamin A and vitamin C for a beautiful E"
							+ "yes.......... ",

					"You'll need a few tools in order to make your nails look healthy "
							+ "and beautiful. You might have to spend a little money to acc"
							+ "umulate everything you need, but over time doing your own na"
							+ "ils is much less expensive than getting manicures. Here's wh"
							+ "at you need:Nail trimmers,Nail file,Polish remover,Cottonball"
							+ "s,Buffer,Cuticle cream,Hand lotion,Orange stick",

					"There is more to herbs than just grandma’s potions "
							+ "for curing rashes and stomach aches. Many herbs are essential "
							+ "constituents in the herbal beauty industry products as well as "
							+ "most Indian homes. Here are the some of them 1. Lavender also known as Lavandula angustifolia or Lavandula officinalis is one of the best known herbs used in the beauty industry for its fragrance and aromatherapy benefits. "
							+ "2. Aloe vera has been used since time immemorial for skin problems like burns, blisters, frost bite, urticaria (an allergic skin rash), herpes, inflammatory skin disorders etc."
							+ "3. Turmeric or Curcuma longa has been also known as the “Indian solid gold” because of its innumerable health and beauty benefits. Turmeric is an anti-inflammatory, antioxidant, antibacterial, antiviral."
							+ "4. Neem or Azadirachta indica is a tree whose bark, sap, leaves, fruit, seeds, and twigs are all used for multitudinous medicinal and beauty purposes. Neem is also known in India as “sarva roga nivarini” which means “the one that can cure all ailments”. Neem is used in diabetes, hypertension, leprosy, ulcers, skin diseases, and many more health related diseases",

					"When you blink or squint, you use the muscles around your eyes"
							+ ". Over time, frequent use of these muscles leads to wrinkli"
							+ "ng of the skin. If you smoke or are frequently exposed to t"
							+ "he sun, these wrinkles may happen sooner rather than later."
							+ " By carefully caring for the skin under your eyes, you can "
							+ "experience a reduction in under-eye skin wrinkling.it’s imp"
							+ "ortant to prevent this occurrence whenever possible. Wearing"
							+ " dark sunglasses can reduce squinting as can a wide-brimmed"
							+ " hat that blocks the sun from all angles. Egg white can temp"
							+ "orarily reduce the appearance of wrinkles.Grapes naturally c"
							+ "ontain fruit acids that can help to tighten the skin. ",

					"Beautiful hair adds some kind of personality to your image a"
							+ "nd naturally beautifies you. An attractive hairdo makes you"
							+ " the “eye candy” while, if there are visible dandruff flakes"
							+ ", you are certainly being eyed for a different reason.Here a"
							+ "re some natural hair care tips, which will help you maintain"
							+ " healthy locks.1. Nutritious diet and a healthy lifestyle is a “must”, if you"
							+ " desire to have beautiful tresses. Drink lots of water and m"
							+ "ake sure to include protein into your diet,"
							+ " lentils and meat, for example, are good sources. Vitamin A is"
							+ " a vital nutrient promoting hair growth,2. Stay away from hair styling treatments and products. Use of "
							+ "harsh chemicals will only spoil your hair growth "
							+ "in the long run;3. To treat dry or damaged hair, to add shine and volume try to use aloe ve"
							+ "ra or curd for conditioning your hair, they are some of t"
							+ "he the most effective, natural cures.4. Keep your scalp clean and free from oil. Hair wash should be quite fre"
							+ "quent, depending on the oiliness of your skin, as w"
							+ "ell as the exposure to dirt and dust. But it’s also not good to wash your hair daily.5. Do not comb wet hair because you can break it and try to avoid using hair d"
							+ "ryer. It is best to let your hair dry naturally, especially in the summer time.",

					"Everyone wants to have beautiful feet, "
							+ "especially during the warmer months, when flip flops and sandals "
							+ "are the go-to footwear. Unfortunately, it can be difficult to keep"
							+ " your feet in tip-top shape because they take a lot of wear and te"
							+ "ar. They support your weight and get you around, don’t they? If you"
							+ " want to keep your feet looking their best, you have to take steps"
							+ " to preserve and maintain them. Here are eight ways to keep your "
							+ "feet looking their best all year long:1. Wear Shoes that Fit2. Soak Your Feet Often 3. Scrub "
							+ "4. Let Your Feet Breathe "
							+ "5. Remove Your Polish6. Trim Your Nails to a Suitable Length "
							+ "7. Moisturizing treatment8. Wash with Purified Water",

					"Pimples usually occur on the face, back, shoulders and neck. Pimple is nothing but a "
							+ "swelling on the skin which is filled with bacteria and pus. The oil glands (se"
							+ "baceous glands) are infected in such cases and excess sebum secretion by these "
							+ "glands is the major cause of this problem. Though it is not a critical conditio"
							+ "n, it looks odd on face.it would be better to treat pimple marks, pimple scars and pimple spots using home remedies.some of the following are as follows1-Sugar scrub"
							+ "This is a simple and an easy scrub for healthy, pimple-marks free, glowing skin"
							+ ". It will work as an exfoliating agent and would help you to achieve a brighter"
							+ " skin tone."
							+ " Take three table spoons of sugar, 1 tablespoon of milk powder and one tablespo"
							+ "on of honey, mix them together and scrub this mixture over the face for few min"
							+ "utes and rinse it off after 15 minutes. Sugar acts as a natural exfoliating agent.2-Egg whiteEgg white works well in order to lighten the pimple marks and the pimple sc"
							+ "ars. Take a fresh egg and break the egg, separate the egg white from the egg yo"
							+ "lk. Apply this egg white on the pimple marks. After 10-15 minutes, wash with th"
							+ "e cold water.3-Tea tree oil"
							+ "Tea tree oil is one of the best options to go in for, when you are suffering fro"
							+ "m acne scars. Apply the tea tree oil gently to the affected areas and leave it "
							+ "on for a few hours; it cures the acne scars and restricts the outbreaks.",

					" The nature has gifted us many natural ingredients that can be used a"
							+ "t home for facial massage to acquire glowing and beautiful skin. T"
							+ "hese facial massages work as very effective natural face masks and"
							+ " cleansers. Apply these facial massages to have glowing and fair s"
							+ "kin.1. Apple Homemade Facial Massage"
							+ "To convert your oily skin in to naturally glowing skin, peel apple & cut it in "
							+ "to small pieces. Rub these small pieces on your face. After fifteen minutes was"
							+ "h your face with clean water. This will make your skin oil free & glowing. This"
							+ " is a very good natural beauty tip for skin care and  a natural facial massage."
							+ "3. Orange "
							+ "Facial MassagePeel orange & boil orange slices in water for ten minutes, cool &"
							+ " strain it. Message gently over your skin to make your skin soft & supple. An e"
							+ "asy natural beauty tip for skin care.",

					"Oily skin is less prone to wrinkles and other signs of ageing primarily because the oil tends to lock the moisture into the epidermis which is the outermost layer of the skin. "
							+ "1-Say ‘Yes’ to Cleansing!:One of the tried and tested ways to control excess oil is to "
							+ "cleanse it and keep it clean at all times. It is important to cleanse your face twice "
							+ "or thrice daily to rid it of all "
							+ "the accumulated dirt and oil build-up which leads to clogged pores, acne etc. Gel-based or foaming cleansers is the best of the tips for oily skin.2. Scrubbing is Good for Oily Skin!: is imperative to "
							+ "exfoliate oily skin once or twice a week. This is another one of the very important oily skin tips. The excess sebum "
							+ "produced leads to dead skin cells on the skin’s surface, resulting in pimples, acne, whiteheads, "
							+ "and blackheads, and of course a dull-looking skin. To eliminate dirt and dead skin cells and renew your "
							+ "skin’s surface, as well as to keep breakouts at bay, include exfoliation in your skin care routine. "
							+ "Again, be gentle and do not scrub your skin in a harsh manner.4-Use an Alcohol-Free Toner Everyday:Toning "
							+ "daily will help in eliminating excess oil and banishing dirt from your skin. skin care with rosewater is very good toner. "
							+ "Even a good alcohol-free drugstore brand can be used for regulating sebum.",

					"Eat your fruits and vegetables. You've likely heard "
							+ "this statement since childhood. Research shows "
							+ "why it is good advice.Healthy diets rich in fruits "
							+ "and vegetables may reduce the risk of cancer and "
							+ "other chronic diseases.Fruits and vegetables also "
							+ "provide essential vitamins and minerals, fiber, and "
							+ "other substances that are important for good health."
							+ "Most fruits and vegetables are naturally low in fat "
							+ "and calories and are filling.",

					"Yoga can help you reach a state of calm and peace, by relaxing your mind, body and spirit through its various asanas, meditation and other cleansing rituals."
							+ "Some of the selected daily exercises from yoga for healthy living are given here 1-1. Shava Asana (The Corpse/ Death Pose):This is a relaxation pose!Just lie down on the mat, close your eyes and try to put all your weight on the ground. Concentrate on your breathing; breathe deeply and slowly with your nose.Learn to be patient and observe the way your weight is shifting towards the ground and let go of everything, all the heaviness and all the tiredness.Gently open your eyes and roll over to your side before coming to seating position."
							+ "2-Bhujangasana (The Cobra Pose):Lay on your stomach, placing your palms down just under y"
							+ "our shoulders. Without letting your elbows drop away from your body, hav"
							+ "e them point straight back behind you. (Shown in the picture).Push gently on your hands to slowly lift your upper body and head and inhale."
							+ "Do it slowly, and don’t come up too high, your elbow should not become straight."
							+ "Slowly let your body come down and with your forehead touch the floor, while doing this, exhale.Do this 3- 5 times.",

					"Dry and flaky skin is a common complaint in the winter time. Cold, dry winter air sucks the life out of silky, smooth skin. Other factors that contribute to dry skin include aging, nutritional deficiencies, and a genetic predisposition."
							+ "There are many lotions and moisturizers on the market to combat dry skin. But most of them come with a big price tag. Natural home remedies are not only cheap, but also quite effective in nourishing and hydrating dry skin back to a healthy state."
							+ "1. Olive OilOlive oil contains many antioxidants and healthy fatty acids that are good for your skin. It can soothe and condition dry skin all over your body."
							+ "Dab a thin layer of extra virgin olive oil under your regular moisturizer."
							+ "About a half an hour before taking a shower, rub some olive oil on your hands, legs and other areas with dry skin and massage lightly. Take a shower and then apply a light moisturizer.Mix equal amounts of olive oil and fine brown sugar. Rub this homemade scrub on your dry skin using light, circular motions for a few minutes. Take a shower and then apply a light moisturizer.2- "
							+ "HoneyHoney is considered one of the best natural moisturizers loaded with antioxidant, antimicrobial, and humectant properties. Thus, it helps lock in moisture to make your skin extra soft and smooth. Plus, honey has many essential vitamins and minerals that help improve your skin’s health.Before taking a bath or shower, rub honey all over your body and leave it on for five to 10 minutes. Repeat daily to enjoy well-moisturized skin.Measure out equal parts of unprocessed honey, beeswax, and olive oil. Melt the beeswax in a small pan over low heat. Remove it from the heat and mix in the honey and then the olive oil. Apply this mixture all over your body and leave it on for 10 minutes. Then take a shower. Repeat daily or every other day." };

		} catch (Exception e) {
			e.printStackTrace();
		}
		// small screens get the pictures scaled down
		if (GameScreen.screenHeight <= 160) {
			// Every picture gets the same target, 22% of screen width by 17% of screen height,
			// without keeping its aspect ratio; a 128 by 160 screen gives 28 by 27 pixels (28.16
			// and 27.2 truncated).
			picture1 = scaleImage(picture1, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture2 = scaleImage(picture2, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture3 = scaleImage(picture3, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture4 = scaleImage(picture4, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture5 = scaleImage(picture5, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture6 = scaleImage(picture6, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture7 = scaleImage(picture7, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture8 = scaleImage(picture8, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture9 = scaleImage(picture9, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture10 = scaleImage(picture10, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture11 = scaleImage(picture11, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
			picture14 = scaleImage(picture14, (GameScreen.screenWidth * 22) / 100,
					(GameScreen.screenHeight * 17) / 100);
		}

		// The panel is built only after any scaling, and mode is set to 2 here.
		tipIndex = i;
		mode = 2;
		textPanel = new TextPanel();
		// Both height cases give the panel the same layout: 65% of the background image width by
		// 30% of the screen height, placed at 10% of the background width and 35% of the screen
		// height. A 240-pixel-wide background on a 320-pixel-tall screen gives a 156 by 96 panel
		// at (24, 112).
		if (GameScreen.screenHeight > 160) {
			textPanel.setSize(percentOf(GameScreen.backgroundImage.getWidth(), 65),
					(GameScreen.screenHeight * 30) / 100);
			textPanel.setPosition(percentOf(GameScreen.backgroundImage.getWidth(), 10),
					(GameScreen.screenHeight * 35) / 100);
			textPanel.setText(tips[tipIndex]);
		}
		if (GameScreen.screenHeight <= 160) {
			textPanel.setSize(percentOf(GameScreen.backgroundImage.getWidth(), 65),
					(GameScreen.screenHeight * 30) / 100);
			textPanel.setPosition(percentOf(GameScreen.backgroundImage.getWidth(), 10),
					(GameScreen.screenHeight * 35) / 100);

			textPanel.setText(tips[tipIndex]);

		}
	}

	/**
	 * Leaves every field at its default: no pictures, no tips, no text panel, tipIndex 0 and mode
	 * 0.
	 */
	public BeautyTips() {

	}
	
	/**
	 * Breaks only at spaces, into lines whose measured width stays within lineWidth minus 5
	 * pixels; a word wider than that is still kept whole on a line of its own. A '#' right after a
	 * space forces a break and is dropped, so "ab #cd" gives "ab" and "cd". An empty string gives
	 * an empty array.
	 */
	public static String[] wrapText(String s, Font font, int lineWidth) {
		// The actual wordwrap algoritm, the text is wrapped at spaces
		String next = "";
		String escape = "#";
		lineWidth = lineWidth - 5;
		Vector lines = new Vector();
		StringBuffer sb = new StringBuffer();
		// cp is the start of the current word and np the space that ends it; with no space the
		// whole string is one word ending at s.length().
		int cp = 0, np = s.indexOf(' ');
		if (np == -1)
			np = s.length();
		int linew = 0, wordW = 0, space = font.stringWidth(" ");
		while (np != -1) // space is found
		{
			wordW = font.stringWidth(s.substring(cp, np)); // width of the word
			// next is the character just after the space that ends the current word, read anew for
			// each word. A '#' there forces a line break.
			next = "";
			if (np < s.length() - 1) {
				next = s.substring(np + 1, np + 2);
			}
			next.trim();
			// The word, plus one space width if the line already has text, is added before
			// testing, so the test asks whether the line would overflow with this word on it.
			linew = linew + wordW;
			if (sb.length() > 0)
				linew = linew + space; // Will a space be added?
			if ((sb.length() > 0 && linew > lineWidth)
					|| escape.equalsIgnoreCase(next)) // Line is full or #
			// occurrence found
			{
				// Before a forced break the current word stays on the closing line, after a space.
				// Only on a width break does it move to the new line.
				if (escape.equalsIgnoreCase(next))
					sb.append(sb.length() > 0 ? " " : "").append(s.substring(cp, np));
				// The buffer holds the finished line; after a width break the overflowing word
				// becomes the start of the next line.
				lines.addElement(sb.toString());
				sb.setLength(0);
				if (!escape.equalsIgnoreCase(next))
					sb.append(s.substring(cp, np));
				// A forced break leaves the new line empty.
				linew = escape.equalsIgnoreCase(next) ? 0 : wordW;
			}// if
			else
			// the word still fits on the line
			{
				if (sb.length() > 0)
					sb.append(' ');
				sb.append(s.substring(cp, np));
			}
			// np equals s.length() only once no further space exists, so this word was the last
			// one.
			if (np == s.length())
				break;
			// After a forced break the '#' sits at np + 1, so the next word starts one character
			// further on.
			if (escape.equalsIgnoreCase(next))
				cp = np + 2;
			else
				cp = np + 1;
			// A missing next space is turned into s.length() so the final word is still measured.
			np = s.indexOf(' ', cp);
			if (np == -1)
				np = s.length();
		}// while
		// An empty buffer adds nothing, which is why empty input returns no lines.
		if (sb.length() > 0)
			lines.addElement(sb.toString());
		// The Vector's lines are copied into an array sized to the line count.
		String[] ret = new String[lines.size()];
		lines.copyInto(ret);
		return ret;

	}
}
