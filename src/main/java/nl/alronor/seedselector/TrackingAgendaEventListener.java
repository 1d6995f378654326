package nl.alronor.seedselector;

import java.util.ArrayList;
import java.util.List;

import org.kie.api.event.rule.AfterMatchFiredEvent;
import org.kie.api.event.rule.DefaultAgendaEventListener;
import org.kie.api.runtime.rule.Match;

/**
 * Records every match that fires in a session, in firing order, for the controller's log.
 */
public class TrackingAgendaEventListener extends DefaultAgendaEventListener {
    private List<Match> matchList = new ArrayList<>();

    @Override
    public void afterMatchFired(AfterMatchFiredEvent event)
    {
        matchList.add(event.getMatch());
    }

    public List<Match> getMatchList() {
        return matchList;
    }
}
