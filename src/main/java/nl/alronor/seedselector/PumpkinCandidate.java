package nl.alronor.seedselector;

/**
 * A pumpkin from the database that the find rules propose as pumpkin 2. The remark "none" means
 * an exact match; any other remark tells how the offspring differs from the desired pumpkin.
 */
public class PumpkinCandidate extends Pumpkin {
    private String remark;

    // Public, because the rules create candidates from Drools' own class loader.
    public PumpkinCandidate(Pumpkin p, String remark)
    {
        super(p);
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
