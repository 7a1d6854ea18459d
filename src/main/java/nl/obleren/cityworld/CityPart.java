package nl.obleren.cityworld;

/**
 * A plain coordinate pair, stored exactly as given with no range checks.
 */
public class CityPart
{
    public int jx;
    public int jy;

    public CityPart(int x, int y){
        this.jx = x;
        this.jy = y;
    }
}
