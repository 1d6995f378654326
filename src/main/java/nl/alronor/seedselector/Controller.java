/*
 * Drives the rule engine for the UI. Each public call opens a fresh "PumpkinKS" session from one
 * shared classpath container, inserts facts and fires a chosen agenda group. It then reads results
 * back through the shared Model and View, logs the rules recorded by a new tracking listener, and
 * disposes the session. determineOptions fills an OptionList for one pumpkin through the
 * "constrains" group. execute inserts the model's pumpkins, the candidate list and the controller
 * itself, fires "generate", and fires "find" only when pumpkin 2 ends up finished.
 */
package nl.alronor.seedselector;

import java.util.List;

import org.kie.api.KieServices;
import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.rule.Match;

public class Controller {
    private Model model;
    private View view;
    private KieContainer kc;
    /**
     * Replaced on every call, so printLog reports only the session just run; printLog must
     * therefore follow the assignment in the same call.
     */
    private TrackingAgendaEventListener agendaEventListener;

    public Controller(Model model, View view)
    {
        this.model = model;
        this.view = view;
        // Built once and reused; each call draws a new session from it by name.
        kc = KieServices.Factory.get().getKieClasspathContainer();
    }

    public void determineOptions(Pumpkin p)
    {
        System.out.println("Determining all possible options for " + p.getName());
        KieSession ksession = kc.newKieSession("PumpkinKS");
        agendaEventListener = new TrackingAgendaEventListener();
        ksession.addEventListener( agendaEventListener);

        OptionList options = new OptionList();
        // Insert the current pumpkin and the option list
        ksession.insert(p);
        ksession.insert(options);

        // Setting focus first makes fireAllRules run the "constrains" group.
        ksession.getAgenda().getAgendaGroup("constrains").setFocus();
        ksession.fireAllRules();

        System.out.println("Determined all possible options");
        // The same OptionList inserted above becomes the model's options, as the rules left it,
        // before the view rereads them.
        model.setOptions(options);
        view.setInputOptions();

        printLog();
        ksession.dispose();
    }

    public void execute()
    {
        KieSession ksession = kc.newKieSession("PumpkinKS");
        agendaEventListener = new TrackingAgendaEventListener();
        ksession.addEventListener( agendaEventListener);

        ksession.insert(model.getPumpkinList());
        ksession.insert(model.getPumpkin2());
        ksession.insert(model.getPumpkin1());
        ksession.insert(model.getPumpkinDesired());
        ksession.insert(model.getPumpkinCandidates());
        // The controller itself is inserted so rules can reach it as a fact.
        ksession.insert(this);

        System.out.println("Firing all 'generate' rules!");
        ksession.getAgenda().getAgendaGroup("generate").setFocus();
        ksession.fireAllRules();
        // The "find" group runs only when the "generate" pass left pumpkin 2 finished; otherwise
        // no candidates are printed.
        if (model.getPumpkin2().isFinished()) {
            System.out.println("Pumpkin 2 is finished! \nFiring 'find' rules");
            ksession.getAgenda().getAgendaGroup("find").setFocus();

            ksession.fireAllRules();
            if(model.getPumpkinCandidates().getList().size() > 0 ) {
                // A matched pumpkin 2 prints candidate names alone; otherwise each name is printed
                // with its remark.
                if(model.getPumpkin2().isMatch()) {
                    for (PumpkinCandidate candidate : model.getPumpkinCandidates().getList()) {
                        System.out.println("Found match: " + candidate.getName());
                    }
                }else
                for (PumpkinCandidate candidate:model.getPumpkinCandidates().getList()) {
                    System.out.println("Found match: " + candidate.getName() + "\nRemark: " + candidate.getRemark());
                }
            } else {
                System.out.println("There are no pumpkins in our database that would match your preferences :C");
            }

        } else {
            System.out.println("Pumpkin 2 is not finished. Exit....");
        }
        view.setPumpkin2Details(null);
        printLog();
        ksession.dispose();
    }

    private void printLog(){
        System.out.println("\n== Log ==");
        List<Match> matchList = agendaEventListener.getMatchList();
        for (Match m:matchList) {
            System.out.println(m.getRule());
        }
    }

    public Model getModel()
    {
        return model;
    }

}
