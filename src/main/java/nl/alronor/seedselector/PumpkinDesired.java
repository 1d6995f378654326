package nl.alronor.seedselector;

// Pumpkin for storing the desired pumpkin with the target variables
public class PumpkinDesired extends Pumpkin {
    /**
     * Copies the six attributes; isFinished and isMatch keep their defaults.
     */
    PumpkinDesired(Pumpkin p){
        this.setName(p.getName());
        this.setColor(p.getColor());
        this.setSize(p.getSize());
        this.setSeedColor(p.getSeedColor());
        this.setLeafColor(p.getLeafColor());
        this.setPlantType(p.getPlantType());
    }

    PumpkinDesired()
    {
        // Setting the flag to false here matches its default value.
        this.setFinished(false);
    }
}
