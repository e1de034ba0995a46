package quadefen;

import dataset.IDataSet;

import example.model.Graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class MultipleLinesGraph extends Graph
{
	/** Points on the graph, when drawn, are this size: 7x7 pixels */
	static final int POINT_SIZE = 7;

	/** Points on the graph, when drawn, are this color */
	static final Color POINT_COLOR = new Color(255,0,0);

	
    /**
     * Set the data on which to render the graph.
     * 
     * @param ids
     */
    @Override
    public void setDataSet(IDataSet ids)
    {
        super.setDataSet(ids);
    }

    @Override
    public void draw(Graphics g, JPanel panel) 
    {

        // Each entry of the dataset has two coordinates, each drawn as its own line. 
        int size = ds.size();

        // The panel is resized to this fixed size so the axes and scales computed from these
        // values match what is shown.
        int width = 550;
        int height = 200;

        panel.setPreferredSize(new Dimension(width, height));
        panel.setSize(width, height);
        
        drawAxes(g, width, height);
        
        if (getXAxisLabelStatus()) {
      		// Draw number labels along x axis.
    		if (size == 0) {
    			// An empty set still shows ten labels, 0 to 9, one apart.
    			drawXAxesLabels(g, width, height, 0.0, X_AXES_LABELS-1);
    		} else if (size == 1) {
    			drawXAxesLabels(g, width, height, 0.0, 0.0);
    		} else { 
    			drawXAxesLabels(g, width, height, 0.0, size);
    		}
        }

    	if (getYAxisLabelStatus()) {
    		// Draw number labels along Y axis
    		if (size == 0) {
    			drawYAxesLabels(g, height, 0.0, 9.0);
    		} else if (size == 1) {
    			double value = ds.getMaxY();
    			double v2 = ds.getMaxX();

    			if (v2 > value) {
    				value = v2;
    			}

    			// A single entry is drawn at mid-height, so the scale is centred on its larger
    			// coordinate. Y_AXES_LABELS/2 is integer 3, giving value - 3 to value + 3 in steps
    			// of 1.2.
    			drawYAxesLabels(g, height, value-(Y_AXES_LABELS/2),value+(Y_AXES_LABELS/2));
    		} else {
    			// Both coordinates share one vertical scale, so the range spans the lower minimum
    			// and higher maximum of the two, the same as getYPixel.
    			double min = ds.getMinY();
    			if (ds.getMinX() < min) {
    				min = ds.getMinX(); 
    			}

    			double max = ds.getMaxY();
    			if (ds.getMaxX() > max) {
    				max = ds.getMaxX(); 
    			}
    			if (min == max) { 
    				// Widening by 3 on each side keeps the labels distinct, and getYPixel puts
    				// such points at mid-height.
    				drawYAxesLabels(g, height, min-(Y_AXES_LABELS/2), min+(Y_AXES_LABELS/2));
    			} else {
    				drawYAxesLabels(g, height, min, max); 
    			}
    		}
    	}

    	if (getHorizontalLinesStatus()) {
    		drawHorizontalLines(g, width, height);
    	}

    	// for drawing lines between consecutive points; one entry per line.
    	int[] lastY=new int[2];
    	// lastY holds the previous pixel height of each coordinate, so two separate polylines are
    	// drawn.
    	int lastX=0;

    	boolean first = true; // beginning of line
    	for (int i=0; i < size; i++) {
    		
    		double px = ds.getCoordinate(i, 0);
    		double py = ds.getCoordinate(i, 1);

    		int y0 = getYPixel(px,height);
    		
    		int y1 = getYPixel(py,height); 

    		int x = getXPixel(i, width);

    		int shift = POINT_SIZE / 2;

    		g.setColor(POINT_COLOR);
    		g.fillOval(x-shift, y0-shift, POINT_SIZE, POINT_SIZE);  
    		g.fillOval(x-shift, y1-shift, POINT_SIZE, POINT_SIZE);  

    		
    		// The first entry has no predecessor, so only its points are drawn.
    		if (!first) {
    			g.drawLine(lastX, lastY[0], x, y0);
    			g.drawLine(lastX, lastY[1], x, y1);
    		}
    		lastX = x; 
    		lastY[0] = y0;
    		lastY[1] = y1;
    		first=false;
    	}

    }

    /**
     * Return x-position on screen corresponding to determined value.
     * 
     * X starts at PADDING
     * 
     * @param x
     * @param width
     * @return x pixel position
     */
    private int getXPixel(double x, int width)
    {

        // With fewer than two entries the point goes in the middle, where the single-entry scales
        // are centred.
        if (ds.size() < 2)
        {
            // Draw it in middle. 
            return width /2;
        }

        double minX = 0;
        double range = ds.size();
        int workingWidth = width - 2*PADDING;

        if (range == 0)
        {
            return width/2;
        }

        // With size 4 and width 550, i = 2 gives 2 / 4 * 500 + 25 = 275.
        return (int) ((x - minX) / range * (workingWidth)
                      + PADDING);
    }


    private int getYPixel(double y, int height)
    {
        if (ds.size() < 2)
        {
            // Draw it in middle. 
            return height /2;
        }

        double min = ds.getMinY();
        if (ds.getMinX() < min) {
        	min = ds.getMinX(); 
        }
        
        double max = ds.getMaxY();
        if (ds.getMaxX() > max) {
        	max = ds.getMaxX(); 
        }
        
        
        double range = max - min;

        int workingHeight = height - 2*PADDING;

        if (range == 0)
        {
            return height/2;
        }

        // With height 200, min 0 and max 10, y = 10 gives yC = 125 and pixel 25, while y = 0 gives
        // yC = -25 and pixel 175, matching the Y labels.
        int yC = (int) ((y - min) / range * (workingHeight) - PADDING);
        return  workingHeight -  yC;
    }

	


}
