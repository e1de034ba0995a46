package example;

import dataset.IDataSet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import quadefen.MultipleLinesGraph;

/**
 * Show the multiple-lines graph of a data file in a window.
 * 
 * The file holds one entry a line: its two coordinates, separated by white space.
 * Every further argument names an option to turn on or off: horizontalLines,
 * xAxisLabel or yAxisLabel.
 */
public class MultipleLinesExample
{
	/**
	 * Data set built from its entries, each holding two coordinates.
	 */
	public static class PointsDataSet implements IDataSet
	{
		/** The entries, each {x, y} */
		private final double[][] entries;

		/** Smallest value of each coordinate */
		private final double[] min = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};

		/** Largest value of each coordinate */
		private final double[] max = {Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};

		/**
		 * Hold the entries and compute the minimum and maximum of each coordinate.
		 * 
		 * @param entries
		 */
		public PointsDataSet(double[][] entries)
		{
			// The array is kept, not copied, so later changes to it alter the entries but not the
			// minimum and maximum.
			this.entries = entries;
			// With no entries, the minimum stays positive infinity and the maximum negative
			// infinity.
			for (double[] entry : entries) {
				for (int d = 0; d < 2; d++) {
					// Each entry needs at least two values; further values are ignored.
					min[d] = Math.min(min[d], entry[d]);
					max[d] = Math.max(max[d], entry[d]);
				}
			}
		}

		/** @return number of entries */
		@Override
		public int size()
		{
			return entries.length;
		}

		/** @return smallest x coordinate */
		@Override
		public double getMinX()
		{
			return min[0];
		}

		/** @return largest x coordinate */
		@Override
		public double getMaxX()
		{
			return max[0];
		}

		/** @return smallest y coordinate */
		@Override
		public double getMinY()
		{
			return min[1];
		}

		/** @return largest y coordinate */
		@Override
		public double getMaxY()
		{
			return max[1];
		}

		/** @return the given coordinate of the entry at index */
		@Override
		public double getCoordinate(int index, int dimension)
		{
			return entries[index][dimension];
		}
	}

	/**
	 * Read the data file named by args[0], turn the options named by the other
	 * arguments on or off, and show the graph.
	 * 
	 * @param args
	 * @throws IOException when the data file cannot be read
	 */
	public static void main(String[] args) throws IOException
	{
		List<String> lines = Files.readAllLines(Paths.get(args[0]));
		double[][] entries = new double[lines.size()][];
		for (int i = 0; i < entries.length; i++) {
			// The trim stops leading white space from giving an empty first field; a blank line or
			// a single value still throws.
			String[] values = lines.get(i).trim().split("\\s+");
			entries[i] = new double[] {Double.parseDouble(values[0]), Double.parseDouble(values[1])};
		}

		MultipleLinesGraph graph = new MultipleLinesGraph();
		graph.setDataSet(new PointsDataSet(entries));

		// Options toggle rather than set, so naming one twice turns it back off; unknown names are
		// ignored.
		for (int i = 1; i < args.length; i++) {
			switch (args[i]) {
			case "horizontalLines":
				graph.toggleHorizontalLines();
				break;
			case "xAxisLabel":
				graph.toggleXAxisLabel();
				break;
			case "yAxisLabel":
				graph.toggleYAxisLabel();
				break;
			}
		}

		// The Swing components are built and shown on the event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			JPanel panel = new JPanel() {
				@Override
				protected void paintComponent(Graphics g)
				{
					super.paintComponent(g);
					graph.draw(g, this);
				}
			};
			// This is the same 550 by 200 size the tests draw on.
			panel.setPreferredSize(new Dimension(550, 200));

			JFrame frame = new JFrame("MultipleLinesGraph");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(panel);
			frame.pack();
			frame.setVisible(true);
		});
	}
}
