/*
 * Supplies the metrics servlet with the registry bean taken from the Spring web application
 * context when the servlet context starts.
 */
package com.dornetec.ft.gateway.metrics.config;

import com.codahale.metrics.MetricRegistry;

import io.dropwizard.metrics.servlets.MetricsServlet;

import jakarta.servlet.ServletContextEvent;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class MetricServletContextListener extends MetricsServlet.ContextListener {

	private ApplicationContext ac;

	@Override
	public void contextInitialized(final ServletContextEvent event) {
		ac = WebApplicationContextUtils.getWebApplicationContext(event.getServletContext());
		// The base listener calls getMetricRegistry here, so the context lookup above has to come
		// first.
		super.contextInitialized(event);
	}

	@Override
	protected MetricRegistry getMetricRegistry() {
		return ac.getBean(MetricRegistry.class);
	}
}
