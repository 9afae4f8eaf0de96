package di.base.component;

/**
 * Marker super-interface of every component and subcomponent of the graph; screens return theirs
 * from createPresenter().
 */
public interface BaseComponent {
}
