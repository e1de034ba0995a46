/*
 * Checks MultipleLinesGraph by drawing data onto a white 550 by 200 image through a plain panel
 * and reading back pixel colours. Each test draws through draw, which replaces the graph's data
 * set, and then either compares single pixels at expected positions or counts pixels in regions
 * for grid lines and axis labels. Toggles and properties change state held in the shared graph, so
 * assertParts redraws after each change before checking it.
 */
package quadefen;

import static org.junit.Assert.assertEquals;

import example.MultipleLinesExample.PointsDataSet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Properties;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * Draw on an image through a plain panel and read its pixels.
 */
public class MultipleLinesGraphTest
{
	/**
	 * Colours are compared as ARGB ints, and getRGB on a TYPE_INT_RGB image reports alpha as FF,
	 * so each constant carries it.
	 */
	private static final int RED = 0xFFFF0000;

	private static final int GREY = 0xFF7F7F7F;

	private static final int BLACK = 0xFF000000;

	private static final int WHITE = 0xFFFFFFFF;

	/** Three entries; the smallest value is 0 and the largest 10 */
	private static final double[][] THREE = {{0, 10}, {5, 10}, {2, 8}};

	private final MultipleLinesGraph graph = new MultipleLinesGraph();

	private final JPanel panel = new JPanel();

	/**
	 * The white fill before drawing means any non-white pixel afterwards came from the graph.
	 */
	private BufferedImage draw(double[]... entries)
	{
		graph.setDataSet(new PointsDataSet(entries));
		BufferedImage image = new BufferedImage(550, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 550, 200);
		graph.draw(g, panel);
		return image;
	}

	/** Count the pixels in the rectangle [x0,x1) x [y0,y1) that are (or, with same false, are not) of the colour */
	private static int count(BufferedImage image, int rgb, boolean same, int x0, int y0, int x1, int y1)
	{
		int n = 0;
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				// Comparing the match result with same lets one loop count either matching or
				// non-matching pixels.
				if ((image.getRGB(x, y) == rgb) == same) {
					n++;
				}
			}
		}
		return n;
	}

	private void assertParts(boolean lines, boolean xLabels, boolean yLabels)
	{
		BufferedImage image = draw(THREE);
		assertEquals(lines, graph.getHorizontalLinesStatus());
		assertEquals(xLabels, graph.getXAxisLabelStatus());
		assertEquals(yLabels, graph.getYAxisLabelStatus());
		// Grey anywhere means lines were drawn; a non-white pixel in the strip below the x axis
		// means x labels, and one left of the y axis means y labels.
		assertEquals(lines, count(image, GREY, true, 0, 0, 550, 200) > 0);
		assertEquals(xLabels, count(image, WHITE, false, 24, 180, 550, 200) > 0);
		assertEquals(yLabels, count(image, WHITE, false, 0, 0, 21, 170) > 0);
	}

	@Test
	public void drawsBothCoordinatesOfEachEntryAsJoinedRedPoints()
	{
		BufferedImage image = draw(THREE);
		// With values 0 to 10 mapped onto y 175 to 25, each unit is 15 pixels, so 5 gives 175 - 75
		// = 100 and 2 gives 145; entries step about 166.7 pixels right from x 25, giving 191 and
		// 358.
		int[][] points = {{25, 175}, {25, 25}, {191, 100}, {191, 25}, {358, 145}, {358, 55}};
		for (int[] p : points) {
			assertEquals(p[0] + "," + p[1], RED, image.getRGB(p[0], p[1]));
		}
		// This point is midway between the first two tops, both at value 10, so it lies only on
		// the line joining them.
		assertEquals(RED, image.getRGB(108, 25));
		assertEquals(new Dimension(550, 200), panel.getPreferredSize());
	}

	@Test
	public void optionsAreOffByDefault()
	{
		assertParts(false, false, false);
	}

	@Test
	public void eachToggleSwitchesItsOwnPart()
	{
		graph.toggleHorizontalLines();
		assertParts(true, false, false);
		graph.toggleHorizontalLines();
		graph.toggleXAxisLabel();
		assertParts(false, true, false);
		graph.toggleXAxisLabel();
		graph.toggleYAxisLabel();
		assertParts(false, false, true);
		graph.toggleYAxisLabel();
		assertParts(false, false, false);
	}

	@Test
	public void setPropertiesSetsTheStatus()
	{
		Properties p = new Properties();
		p.setProperty("horizontalLines", "true");
		p.setProperty("yAxisLabel", "true");
		graph.setProperties(p);
		assertParts(true, false, true);
	}

	@Test
	public void emptyDataSetDrawsAxesAndNoPoint()
	{
		BufferedImage image = draw();
		// The vertical axis is expected at x 25 and the horizontal axis at y 175.
		assertEquals(BLACK, image.getRGB(25, 100));
		assertEquals(BLACK, image.getRGB(300, 175));
		assertEquals(0, count(image, RED, true, 0, 0, 550, 200));
	}

	@Test
	public void singleEntryIsDrawnAtTheCentre()
	{
		BufferedImage image = draw(new double[] {3, 7});
		// A single entry gives no horizontal or vertical range, so it is expected at the image
		// centre.
		assertEquals(RED, image.getRGB(275, 100));
	}

	@Test
	public void equalValuesAreDrawnAtMidHeight()
	{
		BufferedImage image = draw(new double[] {4, 4}, new double[] {4, 4}, new double[] {4, 4});
		assertEquals(RED, image.getRGB(25, 100));
		assertEquals(RED, image.getRGB(191, 100));
		assertEquals(RED, image.getRGB(358, 100));
	}
}
