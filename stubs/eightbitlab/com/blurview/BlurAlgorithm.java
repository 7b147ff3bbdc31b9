/* Stand-in for BlurView (com.github.Dimezis:BlurView, not served here): the view shows its content under a translucent frosted layer instead of a live blur. */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {}
