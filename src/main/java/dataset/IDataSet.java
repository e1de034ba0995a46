package dataset;

/**
 * A data set whose entries each have two coordinates, x (dimension 0)
 * and y (dimension 1).
 */
public interface IDataSet
{
	/**
	 * @return number of entries in the data set.
	 */
	int size();

	/**
	 * @return smallest first (x) coordinate of the entries.
	 */
	double getMinX();

	/**
	 * @return largest first (x) coordinate of the entries.
	 */
	double getMaxX();

	/**
	 * @return smallest second (y) coordinate of the entries.
	 */
	double getMinY();

	/**
	 * @return largest second (y) coordinate of the entries.
	 */
	double getMaxY();

	/**
	 * Retrieve one coordinate of an entry.
	 * 
	 * @param index position of the entry
	 * @param dimension 0 for the x coordinate, 1 for the y coordinate
	 * @return value of that coordinate
	 */
	double getCoordinate(int index, int dimension);
}
