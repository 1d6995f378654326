package nl.alronor.seedselector;

/**
 * Starts the seed selector: the model, its window and the controller that joins them.
 */
public class Main {
    public static void main(String[] args)
    {
        Model model = new Model();
        View view = new View(model);
        Controller controller = new Controller(model, view);
        view.setController(controller);
    }
}
