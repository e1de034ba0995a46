package example.model;

import dataset.IDataSet;
import dataset.IGraph;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Properties;

import javax.swing.JPanel;

/**
 * Implement a component that draws the data set.
 * 
 * Note that by default, a Graph does not draw any labels.
 */
public abstract class Graph implements IGraph
{
	/** Provides a label and padding */
	public final static int PADDING = 25;
	
	/** Color of the x and y axes */
	public final static Color  AXES_COLOR = new Color(0,0,0);
	
	/** Color of the horizontal lines whenit is drawn on panel */
	public final static Color  HORIZONTAL_LINE_COLOR = new Color(127,127,127);
	
	/** Display 6 labels on Y axis */
	public final static int Y_AXES_LABELS = 6;
	
	/** Display 10 labels on X axis */
	public final static int X_AXES_LABELS = 10;
	
	/** Each graph refers back to the DataSet */
	protected IDataSet ds;
	
	/** 
	 * Store the properties 
	 */
	Properties props = new Properties();

	/**
	 * Provide access to new data set.
	 * 
	 * @param ds
	 */
	public void setDataSet(IDataSet ds) 
	{
		this.ds = ds;	
	}
	
	/**
	 * Provide access to retrieve data set.
	 * 
	 * @return dataset currently assigned to this graph.
	 */
	public IDataSet getDataSet()
	{
		return this.ds;
	}
	
	
	/**
	 * Initialize properties used with this graph.
	 */
	public void setProperties(Properties p)
	{
		// The given Properties replaces the current one instead of being merged, so flags set
		// earlier through the toggles are no longer seen.
		this.props = p;
	}

	/** 
	 * Turn the horizontal lines on/off
	 */
	public void toggleHorizontalLines()
	{
		String oldVal = props.getProperty("horizontalLines");
		// Boolean.valueOf gives false for a missing key or any text other than "true" (case
		// ignored), so an unset flag reads as off and the first toggle turns it on.
		boolean val = Boolean.valueOf(oldVal);
		props.setProperty("horizontalLines", Boolean.toString(!val));
	}


	/** 
	 * Query property status
	 */
	@Override
	public boolean getHorizontalLinesStatus() {
		// A flag that was never set reads as false, which is why labels and lines stay off by
		// default.
		return Boolean.valueOf(props.getProperty("horizontalLines"));
	}
	
	/** 
	 * Turn the x axis labels on/off
	 */
	public void toggleXAxisLabel()
	{
		String oldVal = props.getProperty("xAxisLabel");
		boolean val = Boolean.valueOf(oldVal);
		props.setProperty("xAxisLabel", Boolean.toString(!val));
	}


	/** 
	 * Query property status
	 */
	@Override
	public boolean getXAxisLabelStatus() {
		return Boolean.valueOf(props.getProperty("xAxisLabel"));
	}
	
	/** 
	 * Turn the Y axis labels on/off
	 */
	public void toggleYAxisLabel()
	{
		String oldVal = props.getProperty("yAxisLabel");
		boolean val = Boolean.valueOf(oldVal);
		props.setProperty("yAxisLabel", Boolean.toString(!val));
	}
	
	/** 
	 * Query property status
	 */
	@Override
	public boolean getYAxisLabelStatus() {
		return Boolean.valueOf(props.getProperty("yAxisLabel"));
	}
	
	
	
	// ================================
	// IGraph
	// ================================
	
	/**
	 * Callback to perform the drawing.
	 * 
	 * It is up to the provided instance to access the underlying DataSet to retrieve
	 * its data.
	 *  
	 * @param g
	 * @param theJPanel
	 */
	public abstract void draw(Graphics g, JPanel theJPanel);
	
	
	/**
	 * Draw the axes on the given graphics.
	 * 
	 * The axes should be at the leftmost and bottom positions, provided some room
	 * for annotation.
	 * 
	 * @param g
	 * @param width
	 * @param height
	 */
	protected void drawAxes(Graphics g, int width, int height)
	{
		g.setColor(AXES_COLOR);
		
		// draw horizontal line followed by vertical
		g.drawLine(PADDING,height - PADDING, width - PADDING, height - PADDING);
		// The vertical axis runs from PADDING down to the horizontal axis, so both meet at
		// (PADDING, height - PADDING).
		g.drawLine(PADDING,PADDING,PADDING, height - PADDING);
	}
	
	/**
	 * Draw horizontal lines. There are six equally spaced lines starting at PADDING and 
	 * ending at height - PADDING. 
	 * 
	 * 
	 * @param g
	 * @param width
	 * @param height
	 */
	protected void drawHorizontalLines(Graphics g, int width, int height)
	{
		g.setColor(HORIZONTAL_LINE_COLOR);
		
		// vertical distance between neighbouring lines
		int spacing = (height - 2*PADDING) / (Y_AXES_LABELS-1);		

		// With height 200 the spacing is 150 / 5 = 30, giving lines at y = 25, 55, 85, 115, 145
		// and 175. Integer division can leave the last line up to four pixels above height -
		// PADDING.
		for (int i=0; i < Y_AXES_LABELS; i++)
		{
			// First line is at top. 

			int y = i * spacing + PADDING;
			
			g.drawLine(PADDING,y, width - PADDING, y);
		}
	}

	
	/**
	 * Labels go on at the bottom.
	 * 
	 * 
	 * @param g
	 * @param width
	 * @param height
	 * @param min
	 * @param max
	 */
	protected void drawXAxesLabels(Graphics g, int width, int height, double min, double max)
	{
		g.setColor(AXES_COLOR);
		
		// horizontal distance between neighbouring labels
		int spacing = (width - 2*PADDING) / (X_AXES_LABELS-1);		
		
		// Interval for display
		double interval = (max - min) / (X_AXES_LABELS-1);
		
		// Half the height of the font
		int padding = g.getFont().getSize() / 2;

		// Format the drawing. 
		DecimalFormat df = new DecimalFormat("#.#");
		
		// With width 550 the spacing truncates to 500 / 9 = 55, so labels sit at x = 25, 80, ...
		// 520. Equal min and max give a zero interval and the same value on every label.
		for (int i=0; i < X_AXES_LABELS; i++)
		{
			// First label is at the left. 
			int x = i * spacing + PADDING;
			
			// "#.#" keeps at most one decimal and rounds half-even, so 0.25 prints as 0.2.
			double value = min + i * interval;
			
			// Draw text at this position
			g.drawString(df.format(value), x, height - padding);
		}		
	}
	
	/**
	 * Labels go on at the left.
	 * 
	 * @param g
	 * @param height
	 * @param min Value to correspond to height - PADDING
	 * @param max Value to correspond to PADDING
	 */
	protected void drawYAxesLabels(Graphics g, int height, double min, double max)
	{
		g.setColor(AXES_COLOR);
		
		// vertical distance between neighbouring labels
		int spacing = (height - 2*PADDING) / (Y_AXES_LABELS-1);		
		
		// Interval for display
		double interval = (max - min) / (Y_AXES_LABELS-1);
		
		// Half the height of the font
		int padding = g.getFont().getSize() / 2;

		// Format the drawing. 
		DecimalFormat df = new DecimalFormat("#.#");
		
		for (int i=0; i < Y_AXES_LABELS; i++)
		{
			// First label is at top. 
			int y = i * spacing + PADDING;
			
			// Values fall from max at the top to min at the bottom, following the screen's
			// downward y. With min 0 and max 10 the interval is 2, so labels read 10, 8, 6, 4, 2,
			// 0.
			double value = max - i * interval;
			// Adding half the font size puts the baseline roughly centred on the line at y. The x
			// of 2 keeps the text inside the left padding.
			g.drawString(df.format(value), 2, y + padding);
		}		
	}
}
