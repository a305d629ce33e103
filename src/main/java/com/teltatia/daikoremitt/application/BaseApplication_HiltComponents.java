/*
 * Declares the dependency-injection component tree: one root component and seven child components.
 * SingletonC holds the app-wide modules and creates ActivityRetainedC and ServiceC.
 * ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC, and
 * FragmentC creates ViewWithFragmentC. A parent knows a child only through the child's builder
 * module in its own module list. It hands that builder out through an entry-point interface, so
 * the component managers can build children at run time. Each child also sees every binding of its
 * ancestors.
 */
package com.teltatia.daikoremitt.application;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.teltatia.daikoremitt.di.ApplicationModule;
import com.teltatia.daikoremitt.di.NetworkModule;
import com.teltatia.daikoremitt.di.RepositoryModule;
import com.teltatia.daikoremitt.di.RoomModule;
import com.teltatia.daikoremitt.view.bank.BankFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.bank.BankViewModel_HiltModules;
import com.teltatia.daikoremitt.view.history.TransactionHistoryFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.history.TransactionHistoryViewModel_HiltModules;
import com.teltatia.daikoremitt.view.home.HomeFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.home.HomeViewModel_HiltModules;
import com.teltatia.daikoremitt.view.info.InfoFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.info.InfoViewModel_HiltModules;
import com.teltatia.daikoremitt.view.login.LoginFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.login.LoginViewModel_HiltModules;
import com.teltatia.daikoremitt.view.main.MainActivity_GeneratedInjector;
import com.teltatia.daikoremitt.view.main.MainViewModel_HiltModules;
import com.teltatia.daikoremitt.view.myprofile.MyProfileFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.myprofile.MyProfileViewModel_HiltModules;
import com.teltatia.daikoremitt.view.profile.ProfileFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.profile.ProfileViewModel_HiltModules;
import com.teltatia.daikoremitt.view.register.forgot_password.ForgotPasswordFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.register.forgot_password.ForgotPasswordViewModel_HiltModules;
import com.teltatia.daikoremitt.view.register.info.RegisterFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.register.info.RegisterViewModel_HiltModules;
import com.teltatia.daikoremitt.view.register.update_password.UpdatePasswordFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.register.update_password.UpdatePasswordViewModel_HiltModules;
import com.teltatia.daikoremitt.view.send.amount.AmountFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.send.amount.AmountViewModel_HiltModules;
import com.teltatia.daikoremitt.view.send.main.SendMoneyFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.send.payout.PayoutFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.send.payout.PayoutViewModel_HiltModules;
import com.teltatia.daikoremitt.view.send.receipt.ReceiptFragment_GeneratedInjector;
import com.teltatia.daikoremitt.view.send.receipt.ReceiptViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder only: Dagger reads the annotations on the nested types, and the outer class carries no
 * bindings itself.
 */
public final class BaseApplication_HiltComponents {

    // Each builder module registers a subcomponent and binds its builder to the Hilt builder type.
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * ActivityRetainedC hands out an ActivityComponentBuilder through its
         * ActivityComponentBuilderEntryPoint, and this binding makes that type resolve to
         * ActivityC's builder. Removing it leaves the entry point with no binding, and the graph
         * no longer compiles.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Backs SingletonC's ActivityRetainedComponentBuilderEntryPoint.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityC, so every FragmentC is created under an activity-level component and
     * sees its bindings.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Backs ActivityC's FragmentComponentBuilderEntryPoint.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in SingletonC, so services sit directly under the root and skip the retained and
     * activity levels.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Backs SingletonC's ServiceComponentBuilderEntryPoint.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityC, so ViewC sees activity bindings but none from FragmentC.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Backs ActivityC's ViewComponentBuilderEntryPoint.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC rather than ActivityC, so view models are built under the
     * component that Hilt keeps across configuration changes, not under a per-activity one.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Gives ActivityRetainedC a way to hand out builders for ViewModelC through the generic
         * ViewModelComponentBuilder type.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in FragmentC, so ViewWithFragmentC sees fragment, activity, retained and singleton
     * bindings.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Backs FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Private, so the holder is never instantiated; only its nested types are used.
     */
    private BaseApplication_HiltComponents() {
    }

    /**
     * Activity-level component; through MainActivity_GeneratedInjector it is the injector for
     * MainActivity. It carries no scope annotation, so Dagger accepts only unscoped bindings in
     * it. DefaultViewModelFactories.ActivityEntryPoint is served by the matching HiltWrapper
     * module in the same list.
     */
    @Subcomponent(modules = {HiltWrapper_DefaultViewModelFactories_ActivityModule.class, HiltWrapper_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class, ViewModelFactoryModules.ActivityModule.class})
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // Declares nothing beyond ActivityComponentBuilder, because callers reach it only as that
        // supertype through the binding in ActivityCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(modules = {ViewModelCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, AmountViewModel_HiltModules.KeyModule.class, BankViewModel_HiltModules.KeyModule.class, ForgotPasswordViewModel_HiltModules.KeyModule.class, HomeViewModel_HiltModules.KeyModule.class, InfoViewModel_HiltModules.KeyModule.class, LoginViewModel_HiltModules.KeyModule.class, MainViewModel_HiltModules.KeyModule.class, MyProfileViewModel_HiltModules.KeyModule.class, PayoutViewModel_HiltModules.KeyModule.class, ProfileViewModel_HiltModules.KeyModule.class, ReceiptViewModel_HiltModules.KeyModule.class, RegisterViewModel_HiltModules.KeyModule.class, TransactionHistoryViewModel_HiltModules.KeyModule.class, UpdatePasswordViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // Reached only through ActivityRetainedCBuilderModule in the root's module list.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Fragment-level component that implements one injector per fragment, 14 in all. A new
     * injectable fragment needs its injector added to this list. SendMoneyFragment is injected
     * here, although no view-model module of that name appears in ActivityRetainedC or ViewModelC.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class, ViewModelFactoryModules.FragmentModule.class})
    public static abstract class FragmentC implements BankFragment_GeneratedInjector, TransactionHistoryFragment_GeneratedInjector, HomeFragment_GeneratedInjector, InfoFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MyProfileFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, UpdatePasswordFragment_GeneratedInjector, AmountFragment_GeneratedInjector, SendMoneyFragment_GeneratedInjector, PayoutFragment_GeneratedInjector, ReceiptFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // Obtained only as a FragmentComponentBuilder through ActivityC's entry point.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Each of its 14 BindsModule entries contributes one view model's binding, which is read
     * through ViewModelFactoriesEntryPoint and ViewModelMapEntryPoint.
     * HiltWrapper_HiltViewModelFactory_ViewModelModule is the one entry not tied to a single view
     * model. Since it is a child of ActivityRetainedC, view models can take retained-scoped and
     * singleton dependencies but nothing from an activity or fragment.
     */
    @Subcomponent(modules = {AmountViewModel_HiltModules.BindsModule.class, BankViewModel_HiltModules.BindsModule.class, ForgotPasswordViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HomeViewModel_HiltModules.BindsModule.class, InfoViewModel_HiltModules.BindsModule.class, LoginViewModel_HiltModules.BindsModule.class, MainViewModel_HiltModules.BindsModule.class, MyProfileViewModel_HiltModules.BindsModule.class, PayoutViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class, ReceiptViewModel_HiltModules.BindsModule.class, RegisterViewModel_HiltModules.BindsModule.class, TransactionHistoryViewModel_HiltModules.BindsModule.class, UpdatePasswordViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelFactoryModules.ViewModelMapEntryPoint, GeneratedComponent {

        // Obtained only as a ViewModelComponentBuilder through the binding in
        // ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Component for views attached directly to an activity. It declares no modules, so it only
     * passes through bindings from ActivityC and above.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Obtained only through ActivityC's ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Component for views inside a fragment. Like ViewC it adds no modules and only inherits, here
     * from FragmentC upward.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Obtained only through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Component(modules = {ApplicationContextModule.class, ApplicationModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, NetworkModule.class, RepositoryModule.class, RoomModule.class})
    @Singleton
    public static abstract class SingletonC implements BaseApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Service component and a direct child of SingletonC. Services therefore see app-wide bindings
     * but nothing from the retained, activity or fragment levels.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * ServiceComponentManager reaches this builder only through SingletonC's
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
