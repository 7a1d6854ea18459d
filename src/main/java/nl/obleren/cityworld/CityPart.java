/*
 * Holds a mutable pair of integer coordinates, x and y.
 */
package nl.obleren.cityworld;

public class CityPart
{
    public int x;
    public int y;

    public CityPart(int x, int y){
        this.x = x;
        this.y = y;
    }
}
