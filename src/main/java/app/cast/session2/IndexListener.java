/*
 * Callback with a single method that receives an integer index.
 */
package app.cast.session2;

public interface IndexListener 
{
	void onIndexChanged(int paramInt);
}
