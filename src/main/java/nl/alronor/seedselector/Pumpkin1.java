/*
 * Pumpkin in the first slot. Its copy constructor takes the six traits but neither flag, and
 * another constructor sets only the seed color.
 */
package nl.alronor.seedselector;

public class Pumpkin1 extends Pumpkin {
    Pumpkin1(Pumpkin p){
        this.setName(p.getName());
        this.setColor(p.getColor());
        this.setSize(p.getSize());
        this.setSeedColor(p.getSeedColor());
        this.setLeafColor(p.getLeafColor());
        this.setPlantType(p.getPlantType());
    }

    Pumpkin1() {}

    Pumpkin1(String seedColor)
    {
        this.setSeedColor(seedColor);
    }

}
