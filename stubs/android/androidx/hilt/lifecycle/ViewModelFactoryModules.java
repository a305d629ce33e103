// Stands in for the unserved androidx.hilt:hilt-lifecycle-viewmodel module: the modules that
// BaseApplication_HiltComponents installs in ActivityC and FragmentC, and a view-model factory over the
// String-keyed map and key set that the *_HiltModules bind.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    /**
     * Implemented by ViewModelC: the view models that the *_HiltModules.BindsModule bind, by class name.
     */
    public interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getViewModelMap();
    }

    /**
     * Injected into the Hilt_ activities and fragments, whose default factory it wraps.
     */
    public static final class ViewModelFactory {
        private final Set<String> keys;
        private final ViewModelComponentBuilder builder;

        ViewModelFactory(Set<String> keys, ViewModelComponentBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }

        /**
         * Creates the view models in the key set from a new ViewModelC, others through the delegate.
         */
        public ViewModelProvider.Factory from(ViewModelProvider.Factory delegate) {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    if (!keys.contains(modelClass.getName())) {
                        return delegate.create(modelClass, extras);
                    }
                    RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                    Object component = builder.savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                            .viewModelLifecycle(lifecycle).build();
                    T viewModel = modelClass.cast(((ViewModelMapEntryPoint) component).getViewModelMap()
                            .get(modelClass.getName()).get());
                    viewModel.addCloseable(lifecycle::dispatchOnCleared);
                    return viewModel;
                }
            };
        }
    }

    /**
     * The key set (ActivityRetainedC) and the ViewModelC builder, for the activity and its fragments.
     */
    @Module
    public static final class ActivityModule {
        private ActivityModule() {
        }

        @Provides
        static ViewModelFactory provideFactory(Set<String> keys, ViewModelComponentBuilder builder) {
            return new ViewModelFactory(keys, builder);
        }
    }

    /**
     * Nothing of its own: FragmentC is a child of ActivityC and uses its ViewModelFactory.
     */
    @Module
    public static final class FragmentModule {
        private FragmentModule() {
        }
    }
}
