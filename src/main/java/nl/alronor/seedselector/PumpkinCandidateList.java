/*
 * Wraps the candidate pumpkins that Controller.execute prints after the "find" group runs;
 * getNames and getCandidateByName give name-based views of the same list.
 */
package nl.alronor.seedselector;

import java.util.ArrayList;
import java.util.List;

public class PumpkinCandidateList {
    private List<PumpkinCandidate> list;

    public PumpkinCandidateList(List<PumpkinCandidate> list)
    {
        // Keeps the given list itself, so later changes to it show through.
        this.list = list;
    }
    public List<PumpkinCandidate> getList() {
        return list;
    }

    public void setList(List<PumpkinCandidate> list) {
        this.list = list;
    }

    public ArrayList<String> getNames()
    {
        ArrayList names = new ArrayList();
        for (PumpkinCandidate p: list) {
            names.add(p.getName());
        }
        return names;
    }

    public PumpkinCandidate getCandidateByName(String name){
        for (PumpkinCandidate p:list) {
            // Returns the first candidate whose name is exactly equal, or null if none matches.
            if(p.getName().equals(name)){
                return p;
            }
        }
        return null;
    }
}
