package dataset;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A component that draws a data set on a panel.
 */
public interface IGraph
{
	/**
	 * @return whether the horizontal lines are drawn.
	 */
	boolean getHorizontalLinesStatus();

	/**
	 * @return whether the number labels along the x axis are drawn.
	 */
	boolean getXAxisLabelStatus();

	/**
	 * @return whether the number labels along the y axis are drawn.
	 */
	boolean getYAxisLabelStatus();

	/**
	 * Draw the data set.
	 * 
	 * @param g
	 * @param theJPanel
	 */
	void draw(Graphics g, JPanel theJPanel);
}
